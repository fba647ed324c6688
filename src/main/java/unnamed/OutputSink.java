package unnamed;

import java.io.OutputStream;

// Where a ProtoOutput's bytes go: an output stream such as a file's.
public class OutputSink {
    public final OutputStream out;

    public OutputSink(OutputStream out) {
        this.out = out;
    }
}
