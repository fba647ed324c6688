package unnamed;

import java.io.IOException;

// A message schema: writes a message's fields through the bridge that wraps a writer.
public interface z72 {
    void e(u message, PlatformBridge writer) throws IOException;
}
