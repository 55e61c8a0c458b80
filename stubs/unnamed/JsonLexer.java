package unnamed;

import kotlinx.serialization.SerializationException;

/**
 * Stand-in for kotlinx.serialization's JSON lexer: reads one JSON value's text (readValue) or the
 * next token (nextToken, 10 at the end of the input) from source, moving position past it.
 */
public final class JsonLexer {
    public final Object source;
    public int position;

    public JsonLexer(String source) {
        this.source = source;
    }

    private String text() {
        return (String) this.source;
    }

    private void skipWhitespace() {
        while (this.position < text().length() && Character.isWhitespace(text().charAt(this.position))) {
            this.position++;
        }
    }

    public int nextToken() {
        skipWhitespace();
        if (this.position >= text().length()) {
            return 10;
        }
        // Every other character gives 0 here, though the library gives quotes, commas, colons and
        // brackets their own token classes.
        this.position++;
        return 0;
    }

    /** The text of the next value: a string, an object or array with all it holds, or a literal. */
    public String readValue() {
        skipWhitespace();
        String text = text();
        int start = this.position;
        int depth = 0;
        boolean quoted = false;
        while (this.position < text.length()) {
            char ch = text.charAt(this.position);
            if (quoted) {
                quoted = ch != '"';
                this.position += ch == '\\' ? 2 : 1;
            } else if (ch == '"' || ch == '{' || ch == '[') {
                quoted = ch == '"';
                depth += quoted ? 0 : 1;
                this.position++;
            } else if (ch == '}' || ch == ']') {
                if (depth == 0) {
                    break;
                }
                depth--;
                this.position++;
            } else if (depth == 0 && (ch == ',' || ch == ':' || Character.isWhitespace(ch)) && this.position > start) {
                break;
            } else {
                this.position++;
            }
            if (depth == 0 && !quoted && (ch == '"' || ch == '}' || ch == ']')) {
                break;
            }
        }
        if (this.position == start) {
            fail(this, "Expected a JSON value", 0, null, 6);
        }
        return text.substring(start, Math.min(this.position, text.length()));
    }

    public static void fail(JsonLexer lexer, String message, int offset, Object hint, int mask) {
        // Offset and hint are ignored here; the library reports the offset it is given and adds
        // the hint.
        throw new SerializationException("Unexpected JSON token at offset " + lexer.position + ": " + message);
    }
}
