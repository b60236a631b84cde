package ff;

/**
 * Join: Hilt's GeneratedComponentManager (dagger.hilt.internal, served) under its shrunk name;
 * e() is generatedComponent(). The Hilt_* fragments implement it and hand out their component.
 */
public interface b_2 {
    Object e();
}
