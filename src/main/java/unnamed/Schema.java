package unnamed;

import java.io.IOException;

// A message schema: writes a message's fields through the bridge that wraps a writer.
public interface Schema {
    void writeTo(Message message, PlatformBridge writer) throws IOException;
}
