package com.melnera.slidingexample;

/**
 * Forum feed: Rss reading the forum's address.
 */
public class Rssforum extends Rss {
	@Override
	protected String feed() {
		// Only the address differs; listing, clicks and back come from Rss.
		return "http://site-two.example/forum/feed/";
	}
}
