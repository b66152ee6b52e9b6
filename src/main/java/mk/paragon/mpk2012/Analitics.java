/*
 * Declares an empty class with no fields or methods.
 */
package mk.paragon.mpk2012;

public class Analitics {
}
