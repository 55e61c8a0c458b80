/*
 * Decodes and encodes JSON under a config and serializers module. parse runs a lexer through a
 * stream decoder and then rejects any trailing input. encode writes into a string writer backed by
 * a char buffer taken from a shared pool when one is free. It then picks a pretty or compact
 * composer from config.prettyPrint.
 */
package unnamed;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

public abstract class JsonFormat {
	/**
	 * Shared instance built with an empty serializers module.
	 */
	public static final DefaultJsonFormat DEFAULT_FORMAT = new DefaultJsonFormat(
			new JsonFormatConfig(false, false, false, false, true, "    ", "type", false, true, DiscriminatorMode.POLYMORPHIC, true),
			SerializersModuleBuildersKt.EmptySerializersModule()
	);

	public final JsonFormatConfig config;

	public final SerializersModule serializersModule;
	public final FormatCache schemaCache;

	public JsonFormat(JsonFormatConfig config, SerializersModule serializersModule) {
		this.config = config;
		this.serializersModule = serializersModule;
		this.schemaCache = new FormatCache(0);
	}

	public final Object parse(TypeSerializer deserializer, String input) {
		JsonLexer lexer = LexerFactory.create(this, input);
				StreamDecoder wrapped =
				new StreamDecoder(this, StructureMode.OBJ, lexer, deserializer.getDescriptor());
				Object decodedValue = wrapped.decode(deserializer);
		// 10 marks the end of the input
		if (lexer.nextToken() != 10) {
			StringBuilder lexerError = new StringBuilder();
			lexerError.append("Expected EOF after parsing, but had ");
			// The character just before the lexer position is the one reported as unexpected.
			char unmatched = ((String)lexer.source).charAt(lexer.position - 1);
			lexerError.append(unmatched);
			lexerError.append(" instead");
			JsonLexer.fail(lexer, lexerError.toString(), 0, null, 6);
			// Reached only if fail returns instead of throwing.
			throw null;
		}
		return decodedValue;
	}

	public final String encode(TypeSerializer serializer, Object value) {
		JsonStringWriter stringWriter = new JsonStringWriter(2, false);

		char[] chars;
		chars = null;

		// Reuse a pooled char buffer when one is available
		CharBufferPool pool = CharBufferPool.INSTANCE;
		synchronized(pool) {
			BufferDeque cached = pool.arrays;
			// Holding the pool lock, takes the last stored buffer and subtracts its length from
			// the pool's tracked size so the two stay consistent.
			char[] pooledChars = cached.isEmpty() ? null : (char[]) cached.removeLast();
			if (pooledChars != null) {
				pool.size -= pooledChars.length;
				chars = pooledChars;
			}
		}

		// With the pool empty, encoding starts from a fresh 128-char array.
		chars = (chars == null ? new char[128] : chars);
		stringWriter.buffer = chars;
		try {
			StructureMode mode = StructureMode.OBJ;
			int modeCount = StructureMode.ENTRIES.count();
			// Array sized to the number of structure modes and handed to the encoder.
			StreamEncoder[] modeReuseCache = new StreamEncoder[modeCount];
            JsonComposer jsonComposer = null;
            if (config.prettyPrint) {
				jsonComposer = new PrettyJsonComposer(stringWriter, this);
            } else {
                jsonComposer = new JsonComposer(stringWriter, 1);
            }
            StreamEncoder encoder = new StreamEncoder(jsonComposer, this,mode, modeReuseCache);
			encoder.encode(serializer, value);
			return stringWriter.toString();
		} finally {
			// Runs on success and on exception, after toString has already built the returned
			// string.
			stringWriter.release();
		}
	}
}
