package unnamed;

/** Hands out the codec of an api's channels. */
public interface CodecProvider {
   MessageCodec getCodec();
}
