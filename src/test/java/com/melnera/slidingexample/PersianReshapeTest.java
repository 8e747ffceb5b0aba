package com.melnera.slidingexample;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** PersianReshape's joining rules; plain JUnit, it needs no Android. */
public class PersianReshapeTest {

	@Test
	public void lettersTakeTheirFormFromTheirNeighbours() {
		// س initial, ل medial, ا final; م after ا stands alone, since ا never joins the next letter
		assertEquals("\uFEB3\uFEE0\uFE8E\uFEE1", PersianReshape.reshape("سلام"));
		// the Persian letters have their own forms: پ initial, ی medial, ک final
		assertEquals("\uFB58\uFBFF\uFB8F", PersianReshape.reshape("پیک"));
		// چ takes its initial form and گ its final form.
		assertEquals("\uFB7C\uFB93", PersianReshape.reshape("چگ"));
	}

	@Test
	public void nonJoiningLettersAndHamzaBreakTheJoin() {
		assertEquals("\uFB8A", PersianReshape.reshape("ژ"));
		// ز ر و each only join the letter before them
		assertEquals("\uFEAF\uFEAD\uFEED", PersianReshape.reshape("زرو"));
		// ر ends the join, so the ز after it stands alone.
		assertEquals("\uFE91\uFEAE\uFEAF", PersianReshape.reshape("برز"));
		// hamza joins neither side
		assertEquals("\uFEE3\uFE8E\uFE80\uFE8D", PersianReshape.reshape("ماءا"));
	}

	@Test
	public void marksAndTatweelKeepTheJoinAndOtherCharactersStay() {
		// A vowel mark between the two ب is skipped, so they still join.
		assertEquals("\uFE91\u064E\uFE90", PersianReshape.reshape("بَب"));
		// Tatweel carries the join, so ب takes its initial form.
		assertEquals("\uFE91\u0640", PersianReshape.reshape("بـ"));
		// A space ends the word, so each ب gets the same form on both sides.
		assertEquals("\uFE8F \uFE8F", PersianReshape.reshape("ب ب"));
		// Latin letters, digits, spaces and brackets pass through unchanged.
		assertEquals("A1 (\uFEE5)", PersianReshape.reshape("A1 (ن)"));
	}
}
