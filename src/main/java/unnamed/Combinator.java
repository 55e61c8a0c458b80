/*
 * Declares an evaluator that can be chained after a matcher, given an alternative, or turned into
 * an output node.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Combinator {
  Object evaluate(Function2<Object, Object, Object> function, Object input);

  Combinator andThen(Matcher parser);

  Combinator orElse(Combinator alternative);

  Output toNode(Matcher parser);
}
