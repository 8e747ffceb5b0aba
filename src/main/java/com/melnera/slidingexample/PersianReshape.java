/*
 * Maps each character of a string through a fixed table of letters and their presentation forms,
 * picking one form per letter from its nearest non-harakat neighbours. reshape walks the text
 * once. forms looks a letter up, and neighbour finds the next letter on either side. joinsNext and
 * joinsPrevious decide whether that neighbour links toward the current letter. Every input
 * character yields exactly one output character, so the result has the input's length.
 */
package com.melnera.slidingexample;

/**
 * Gives each Arabic and Persian letter of a text its contextual presentation form (isolated,
 * final, initial or medial), by whether its neighbours join it; other characters stay as they
 * are. Harakat between two letters do not break the join.
 */
public class PersianReshape {

	/**
	 * Has no table row, so it passes through unchanged itself, but it counts as joining on both
	 * sides and so keeps the letters beside it in joined form.
	 */
	private static final char TATWEEL = '\u0640';

	// letter, isolated, final, initial, medial; 0 where the letter has no such form
	private static final char[][] FORMS = {
			{ '\u0621', '\uFE80', 0, 0, 0 },
			{ '\u0622', '\uFE81', '\uFE82', 0, 0 },
			{ '\u0623', '\uFE83', '\uFE84', 0, 0 },
			{ '\u0624', '\uFE85', '\uFE86', 0, 0 },
			{ '\u0625', '\uFE87', '\uFE88', 0, 0 },
			{ '\u0626', '\uFE89', '\uFE8A', '\uFE8B', '\uFE8C' },
			{ '\u0627', '\uFE8D', '\uFE8E', 0, 0 },
			{ '\u0628', '\uFE8F', '\uFE90', '\uFE91', '\uFE92' },
			{ '\u0629', '\uFE93', '\uFE94', 0, 0 },
			{ '\u062A', '\uFE95', '\uFE96', '\uFE97', '\uFE98' },
			{ '\u062B', '\uFE99', '\uFE9A', '\uFE9B', '\uFE9C' },
			{ '\u062C', '\uFE9D', '\uFE9E', '\uFE9F', '\uFEA0' },
			{ '\u062D', '\uFEA1', '\uFEA2', '\uFEA3', '\uFEA4' },
			{ '\u062E', '\uFEA5', '\uFEA6', '\uFEA7', '\uFEA8' },
			{ '\u062F', '\uFEA9', '\uFEAA', 0, 0 },
			{ '\u0630', '\uFEAB', '\uFEAC', 0, 0 },
			{ '\u0631', '\uFEAD', '\uFEAE', 0, 0 },
			{ '\u0632', '\uFEAF', '\uFEB0', 0, 0 },
			{ '\u0633', '\uFEB1', '\uFEB2', '\uFEB3', '\uFEB4' },
			{ '\u0634', '\uFEB5', '\uFEB6', '\uFEB7', '\uFEB8' },
			{ '\u0635', '\uFEB9', '\uFEBA', '\uFEBB', '\uFEBC' },
			{ '\u0636', '\uFEBD', '\uFEBE', '\uFEBF', '\uFEC0' },
			{ '\u0637', '\uFEC1', '\uFEC2', '\uFEC3', '\uFEC4' },
			{ '\u0638', '\uFEC5', '\uFEC6', '\uFEC7', '\uFEC8' },
			{ '\u0639', '\uFEC9', '\uFECA', '\uFECB', '\uFECC' },
			{ '\u063A', '\uFECD', '\uFECE', '\uFECF', '\uFED0' },
			{ '\u0641', '\uFED1', '\uFED2', '\uFED3', '\uFED4' },
			{ '\u0642', '\uFED5', '\uFED6', '\uFED7', '\uFED8' },
			{ '\u0643', '\uFED9', '\uFEDA', '\uFEDB', '\uFEDC' },
			{ '\u0644', '\uFEDD', '\uFEDE', '\uFEDF', '\uFEE0' },
			{ '\u0645', '\uFEE1', '\uFEE2', '\uFEE3', '\uFEE4' },
			{ '\u0646', '\uFEE5', '\uFEE6', '\uFEE7', '\uFEE8' },
			{ '\u0647', '\uFEE9', '\uFEEA', '\uFEEB', '\uFEEC' },
			{ '\u0648', '\uFEED', '\uFEEE', 0, 0 },
			{ '\u0649', '\uFEEF', '\uFEF0', 0, 0 },
			{ '\u064A', '\uFEF1', '\uFEF2', '\uFEF3', '\uFEF4' },
			{ '\u067E', '\uFB56', '\uFB57', '\uFB58', '\uFB59' },
			{ '\u0686', '\uFB7A', '\uFB7B', '\uFB7C', '\uFB7D' },
			{ '\u0698', '\uFB8A', '\uFB8B', 0, 0 },
			{ '\u06A9', '\uFB8E', '\uFB8F', '\uFB90', '\uFB91' },
			{ '\u06AF', '\uFB92', '\uFB93', '\uFB94', '\uFB95' },
			{ '\u06CC', '\uFBFC', '\uFBFD', '\uFBFE', '\uFBFF' } };

	/**
	 * Example: two adjacent letters that both have all four forms give the first its initial form
	 * (it joins only after) and the second its final form (it joins only before). A letter whose
	 * final form is 0 never joins before, and one whose initial form is 0 never joins after. So
	 * the letter following a right-joining letter cannot join back to it.
	 */
	public static String reshape(String text) {
		StringBuilder shaped = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char[] forms = forms(text.charAt(i));
			if (forms == null) {
				shaped.append(text.charAt(i));
				continue;
			}
			boolean joinsBefore = forms[2] != 0 && joinsNext(neighbour(text, i, -1));
			boolean joinsAfter = forms[3] != 0 && joinsPrevious(neighbour(text, i, 1));
			if (joinsBefore && joinsAfter)
				shaped.append(forms[4]);
			else if (joinsBefore)
				shaped.append(forms[2]);
			else if (joinsAfter)
				shaped.append(forms[3]);
			else
				shaped.append(forms[1]);
		}
		return shaped.toString();
	}

	/**
	 * Linear search over the table; characters with no row, such as spaces, digits or Latin
	 * letters, give null and are copied as they are.
	 */
	private static char[] forms(char letter) {
		for (char[] forms : FORMS)
			if (forms[0] == letter)
				return forms;
		return null;
	}

	// the next letter in the given direction, passing over harakat; 0 at either end
	private static char neighbour(String text, int i, int step) {
		// Running past either end returns 0, which has no table row, so a letter at the start or
		// end of the text has no joining neighbour on that side.
		for (i += step; i >= 0 && i < text.length(); i += step) {
			char c = text.charAt(i);
			if (!(c >= '\u064B' && c <= '\u065F') && c != '\u0670')
				return c;
		}
		return 0;
	}

	private static boolean joinsNext(char c) {
		char[] forms = forms(c);
		return c == TATWEEL || (forms != null && forms[3] != 0);
	}

	private static boolean joinsPrevious(char c) {
		char[] forms = forms(c);
		return c == TATWEEL || (forms != null && forms[2] != 0);
	}
}
