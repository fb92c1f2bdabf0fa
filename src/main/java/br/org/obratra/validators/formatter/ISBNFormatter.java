/*
 * Hyphenates an ISBN by length. Null or blank input is returned as is, ten characters go to the
 * ISBN-10 pattern and thirteen to the ISBN-13 one, while other lengths or input ISBNValidator
 * rejects come back unchanged.
 */
package br.org.obratra.validators.formatter;

import br.org.obratra.validators.ISBNValidator;

public final class ISBNFormatter {

	/**
	 * The last group also accepts X: "123456789X" becomes "1-23456-789-X", and "9781234567897"
	 * becomes "978-12-34-56789-7".
	 */
	private static final String ISBN10_REGEX = "(\\d)(\\d{5})(\\d{3})(\\d|X|x)";
	private static final String ISBN10_FMT = "$1-$2-$3-$4";

	private static final String ISBN13_REGEX = "(\\d{3})(\\d{2})(\\d{2})(\\d{5})(\\d)";
	private static final String ISBN13_FMT = "$1-$2-$3-$4-$5";
	
	public static String formatISBN(final String isbn) 
	{
		if (isbn == null || isbn.trim().isEmpty()) {
			return isbn;
		}
		else if (isbn.length() == 10) {
			return formatISBN10(isbn);
		}
		else if (isbn.length() == 13) {
			return formatISBN13(isbn);
		}
		return isbn;
	}

	public static String formatISBN10(final String isbn10) {
		if (!ISBNValidator.isISBNValid(isbn10)) {
			return isbn10;
		}
		return isbn10.replaceAll(ISBN10_REGEX, ISBN10_FMT);
	}
	
	public static String formatISBN13(final String isbn13) {
		if (!ISBNValidator.isISBNValid(isbn13)) {
			return isbn13;
		}
		return isbn13.replaceAll(ISBN13_REGEX, ISBN13_FMT);
	}
	
}
