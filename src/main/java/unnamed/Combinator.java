package unnamed;

/**
 * Parser step: evaluate applies it, while andThen and orElse chain further steps.
 */
public interface Combinator {
  Object evaluate(wp1 function, Object input);

  Combinator andThen(Matcher parser);

  Combinator orElse(Combinator alternative);

  Output toNode(Matcher parser);
}
