package unnamed;

/** The State of an animated float under another lost name (see AnimatedFloat). */
public interface AnimatedValue extends StateValue<Float> {
}
