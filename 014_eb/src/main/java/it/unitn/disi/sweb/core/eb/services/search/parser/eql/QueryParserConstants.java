package it.unitn.disi.sweb.core.eb.services.search.parser.eql;

/**
 * Token literal values and constants.
 */
public interface QueryParserConstants {

  /** End of File. */
  int EOF = 0;
  /** RegularExpression Id. */
  int NORMALIZE = 5;
  /** RegularExpression Id. */
  int CREATE = 6;
  /** RegularExpression Id. */
  int DROP = 7;
  /** RegularExpression Id. */
  int SELECT = 8;
  /** RegularExpression Id. */
  int FROM = 9;
  /** RegularExpression Id. */
  int JOIN = 10;
  /** RegularExpression Id. */
  int WHERE = 11;
  /** RegularExpression Id. */
  int GROUP = 12;
  /** RegularExpression Id. */
  int ORDER = 13;
  /** RegularExpression Id. */
  int BY = 14;
  /** RegularExpression Id. */
  int ON = 15;
  /** RegularExpression Id. */
  int AS = 16;
  /** RegularExpression Id. */
  int OPEN_BRACKET = 17;
  /** RegularExpression Id. */
  int CLOSE_BRACKET = 18;
  /** RegularExpression Id. */
  int COMMA = 19;
  /** RegularExpression Id. */
  int FULL_STOP = 20;
  /** RegularExpression Id. */
  int STAR = 21;
  /** RegularExpression Id. */
  int PLUS = 22;
  /** RegularExpression Id. */
  int MINUS = 23;
  /** RegularExpression Id. */
  int DIVIDE = 24;
  /** RegularExpression Id. */
  int DISTINCT = 25;
  /** RegularExpression Id. */
  int _NUM_CHAR = 26;
  /** RegularExpression Id. */
  int _TERM_CHAR = 27;
  /** RegularExpression Id. */
  int _WHITESPACE = 28;
  /** RegularExpression Id. */
  int AND = 29;
  /** RegularExpression Id. */
  int OR = 30;
  /** RegularExpression Id. */
  int NOT = 31;
  /** RegularExpression Id. */
  int LPAREN = 32;
  /** RegularExpression Id. */
  int RPAREN = 33;
  /** RegularExpression Id. */
  int COLON = 34;
  /** RegularExpression Id. */
  int EQUAL = 35;
  /** RegularExpression Id. */
  int LESS = 36;
  /** RegularExpression Id. */
  int MORE1 = 37;
  /** RegularExpression Id. */
  int CompOperator = 38;
  /** RegularExpression Id. */
  int TERM = 39;
  /** RegularExpression Id. */
  int NUMBER = 40;
  /** RegularExpression Id. */
  int QUOTE = 41;
  /** RegularExpression Id. */
  int SQUOTE = 42;
  /** RegularExpression Id. */
  int LITERAL = 43;
  /** RegularExpression Id. */
  int FLITERAL = 44;
  /** RegularExpression Id. */
  int SEMQUERY = 45;

  /** Lexical state. */
  int DEFAULT = 0;

  /** Literal token values. */
  String[] tokenImage = {
    "<EOF>",
    "\" \"",
    "\"\\r\"",
    "\"\\t\"",
    "\"\\n\"",
    "\"normalize\"",
    "\"create\"",
    "\"drop\"",
    "\"select\"",
    "\"from\"",
    "\"join\"",
    "\"where\"",
    "\"group\"",
    "\"order\"",
    "\"by\"",
    "\"on\"",
    "\"as\"",
    "\"[\"",
    "\"]\"",
    "\",\"",
    "\".\"",
    "\"*\"",
    "\"+\"",
    "\"-\"",
    "\"/\"",
    "\"distinct\"",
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
    "\"<\"",
    "\">\"",
    "<CompOperator>",
    "<TERM>",
    "<NUMBER>",
    "\"\\\"\"",
    "\"\\\'\"",
    "<LITERAL>",
    "<FLITERAL>",
    "<SEMQUERY>",
  };

}
