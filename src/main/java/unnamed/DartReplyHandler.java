package unnamed;

import java.util.List;
import java.util.function.Consumer;

/** The reply to a call to Dart: no list is a channel error, more than one item an error, else success. */
public class DartReplyHandler implements Consumer<Object> {
    final DartCallback callback;

    // kind names the call; every call's reply is read the same way
    public DartReplyHandler(DartCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void accept(Object reply) {
        Object result = null;
        if (!(reply instanceof List)) {
            result = Results.failure(new Failure(new ChannelError("channel-error", "Unable to establish connection on channel.", "")));
        } else if (((List) reply).size() > 1) {
            List error = (List) reply;
            result = Results.failure(new Failure(new ChannelError((String) error.get(0), (String) error.get(1), error.get(2))));
        }
        CallbackResults.complete("UseCase", callback.onResult, result);
    }
}
