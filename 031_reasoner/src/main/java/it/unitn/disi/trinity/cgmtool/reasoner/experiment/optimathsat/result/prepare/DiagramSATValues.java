package it.unitn.disi.trinity.cgmtool.reasoner.experiment.optimathsat.result.prepare;

/**
 * Constant names are compared by toString against parsed solver lines, so renaming them changes
 * parsing.
 */
public enum DiagramSATValues {

  /**
   * The diagram is satisfiable.
   */
  sat,

  /**
   * The diagram is unsatisfiable.
   */
  unsat,

  /**
   * A problem occurred.
   */
  error,

  /**
   * The solver timed out.
   */
  timeout
}
