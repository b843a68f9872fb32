// Stand-in for the input a manifest is parsed from.
package data;

public class ParseInput {
}
