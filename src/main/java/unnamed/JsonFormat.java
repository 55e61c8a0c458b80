package unnamed;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

public abstract class JsonFormat {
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
		// Each instance gets its own FormatCache. encode() draws its buffers from the shared
		// CharBufferPool.INSTANCE instead.
		this.schemaCache = new FormatCache(0);
	}

	/**
	 * The whole input must be consumed. Any token after the decoded value fails the parse.
	 */
	public final Object parse(TypeSerializer desc, String input) {
		JsonLexer lexer = LexerFactory.create(this, input);
				StreamDecoder wrapped =
				new StreamDecoder(this, StructureMode.OBJ, lexer, desc.getDescriptor());
				Object ret = wrapped.decode(desc);
		// 10 marks the end of the input
		if (lexer.nextToken() != 10) {
			StringBuilder lexerError = new StringBuilder();
			lexerError.append("Expected EOF after parsing, but had ");
			// The reported character is the one just before the lexer position.
			char unmatched = ((String)lexer.source).charAt(lexer.position - 1);
			lexerError.append(unmatched);
			lexerError.append(" instead");
			JsonLexer.fail(lexer, lexerError.toString(), 0, null, 6);
			throw null;
		}
		return ret;
	}

	public final String encode(TypeSerializer serializer, Object value) {
		JsonStringWriter blocksSb = new JsonStringWriter(2, false);

		char[] blocks2;
		blocks2 = null;

		// Reuse a pooled char buffer when one is available
		CharBufferPool pool = CharBufferPool.INSTANCE;
		// The pool is shared across threads, so taking a buffer and lowering its size count happen
		// under its lock. size drops by the length of the taken buffer.
		synchronized(pool) {
			BufferDeque cached = pool.arrays;
			char[] got2 = cached.isEmpty() ? null : (char[]) cached.removeLast();
			if (got2 != null) {
				pool.size -= got2.length;
				blocks2 = got2;
			}
		}

		// Falls back to a new 128-char buffer when the pool had none.
		blocks2 = (blocks2 == null ? new char[128] : blocks2);
		blocksSb.buffer = blocks2;
		try {
			StructureMode mode = StructureMode.OBJ;
			int sz = StructureMode.ENTRIES.count();
			StreamEncoder[] arr = new StreamEncoder[sz];
            JsonComposer cb = null;
            if (config.prettyPrint) {
				cb = new PrettyJsonComposer(blocksSb, this);
            } else {
                cb = new JsonComposer(blocksSb, 1);
            }
            StreamEncoder encoder = new StreamEncoder(cb, this,mode, arr);
			encoder.encode(serializer, value);
			return blocksSb.toString();
		} finally {
			// Runs even when encoding throws; the result string is built before this point.
			blocksSb.release();
		}
	}
}
