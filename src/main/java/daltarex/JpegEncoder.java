/*
 * Declares an empty public class in the daltarex package, with no members.
 */
package daltarex;

public class JpegEncoder {
}
