package unnamed;

/** The camera Preview api behind the six Preview channels; the caller subclasses it. */
public abstract class PreviewApi {
   public Object codecProvider;

   public abstract void pigeon_defaultConstructor(long identifier, Object resolutionSelector, Integer targetRotation);

   public abstract long setSurfaceProvider(long instance, Object systemServicesManager);

   public abstract void releaseSurfaceProvider(long instance);

   public abstract Object getResolutionInfo(long instance);

   public abstract void setTargetRotation(long instance, int rotation);

   public abstract boolean surfaceProducerHandlesCropAndRotation(long instance);
}
