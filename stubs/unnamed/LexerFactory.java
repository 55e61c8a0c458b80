package unnamed;

/**
 * Stand-in for kotlinx.serialization's lexer factory: a lexer over a string input.
 */
public final class LexerFactory {
    private LexerFactory() {
    }

    public static JsonLexer create(JsonFormat format, String input) {
        return new JsonLexer(input);
    }
}
