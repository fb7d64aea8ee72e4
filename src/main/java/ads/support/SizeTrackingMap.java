package ads.support;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Map from a key to its values that keeps the count of all values.
 */
public final class SizeTrackingMap {
  public final Map<Object, Collection> map = new HashMap<>();
  /**
   * The sum of all lists' sizes; whoever adds or removes values must update it.
   */
  public int totalSize;

  public static int getTotalSize(SizeTrackingMap map) {
    return map.totalSize;
  }

  public static void setTotalSize(SizeTrackingMap map, int totalSize) {
    map.totalSize = totalSize;
  }
}
