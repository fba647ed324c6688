package unnamed;

// A factory of protobuf message infos.
public interface MessageInfoFactory {
}
