/*
 * Sends one decoded Preview channel message to the PreviewApi method picked by index and replies
 * with a list. Every call takes the instance identifier from position 0, and later positions carry
 * that method's own arguments. Any throwable is turned into an error reply instead of propagating.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/** Answers one Preview channel: calls the api method of its index with the decoded argument list. */
public class PreviewHandler implements BiConsumer<Object, Consumer<Object>> {
   final PreviewApi api;
   final int index;

   public PreviewHandler(PreviewApi api, int index) {
      this.api = api;
      this.index = index;
   }

   // replies [result] ([null] for void), or [code, message, details] when the method throws
   @Override
   public void accept(Object message, Consumer<Object> reply) {
      List args = (List) message;
      List answer;
      try {
         long id = ((Number) args.get(0)).longValue();
         Object result = null;
         // Indexes 0 to 4 are the constructor, setSurfaceProvider, releaseSurfaceProvider,
         // getResolutionInfo and setTargetRotation; any other index calls
         // surfaceProducerHandlesCropAndRotation.
         switch (index) {
            case 0:
               // The rotation may be null and is then passed on as null instead of being unboxed.
               Number rotation = (Number) args.get(2);
               api.pigeon_defaultConstructor(id, args.get(1), rotation == null ? null : rotation.intValue());
               break;
            case 1:
               result = api.setSurfaceProvider(id, args.get(1));
               break;
            case 2:
               api.releaseSurfaceProvider(id);
               break;
            case 3:
               result = api.getResolutionInfo(id);
               break;
            case 4:
               api.setTargetRotation(id, ((Number) args.get(1)).intValue());
               break;
            default:
               result = api.surfaceProducerHandlesCropAndRotation(id);
         }
         answer = Collections.singletonList(result);
      } catch (Throwable t) {
         // A ChannelError keeps its own code and details; any other throwable reports its simple
         // class name, its text and its cause.
         answer = t instanceof ChannelError ? Arrays.asList(((ChannelError) t).code, t.getMessage(), ((ChannelError) t).details)
               : Arrays.asList(t.getClass().getSimpleName(), t.toString(), "Cause: " + t.getCause());
      }
      reply.accept(answer);
   }
}
