package it.unitn.disi.sweb.core.eb.services.search.parser.sem;

/** Token literal values and constants. */
public interface QueryParserConstants {
  /** End of File. */
  int EOF = 0;
  /** RegularExpression Id. */
  int _NUM_CHAR = 5;
  /** RegularExpression Id. */
  int _TERM_CHAR = 6;
  /** RegularExpression Id. */
  int _WHITESPACE = 7;
  /** RegularExpression Id. */
  int AND = 8;
  /** RegularExpression Id. */
  int OR = 9;
  /** RegularExpression Id. */
  int NOT = 10;
  /** RegularExpression Id. */
  int LPAREN = 11;
  /** RegularExpression Id. */
  int RPAREN = 12;
  /** RegularExpression Id. */
  int COLON = 13;
  /** RegularExpression Id. */
  int EQUAL = 14;
  /** RegularExpression Id. */
  int FULL_STOP = 15;
  /** RegularExpression Id. */
  int LESS = 16;
  /** RegularExpression Id. */
  int MORE1 = 17;
  /** RegularExpression Id. */
  int QUOTE = 18;
  /** RegularExpression Id. */
  int CompOperator = 19;
  /** RegularExpression Id. */
  int TERM = 20;
  /** RegularExpression Id. */
  int NUMBER = 21;
  /** RegularExpression Id. */
  int PUNCTUATION = 22;

  /** Lexical state. */
  int DEFAULT = 0;

  /** Literal token values. */
  String[] tokenImage = {
    "<EOF>",
    "\" \"",
    "\"\\r\"",
    "\"\\t\"",
    "\"\\n\"",
    "<_NUM_CHAR>",
    "<_TERM_CHAR>",
    "<_WHITESPACE>",
    "<AND>",
    "<OR>",
    "<NOT>",
    "\"(\"",
    "\")\"",
    "\":\"",
    "\"=\"",
    "\".\"",
    "\"<\"",
    "\">\"",
    "\"\\\"\"",
    "<CompOperator>",
    "<TERM>",
    "<NUMBER>",
    "<PUNCTUATION>",
  };

}
