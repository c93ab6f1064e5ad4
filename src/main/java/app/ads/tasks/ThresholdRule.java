/*
 * Immutable value pairing a name with two bounds, a percent and a count, with equality, hashing
 * and a debug string over all five fields.
 */
package app.ads.tasks;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.util.Arrays;

public final class ThresholdRule {
  public final String name;

  public final double minBound;

  public final double maxBound;

  public final double percent;

  public final int count;

  public ThresholdRule(String name, double minBound, double maxBound, double percent, int count) {
    this.name = name;
    this.minBound = minBound;
    this.maxBound = maxBound;
    this.percent = percent;
    this.count = count;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof ThresholdRule)) {
      return false;
    }
    ThresholdRule that = (ThresholdRule) obj;
    // The bounds compare with ==, so 0.0 equals -0.0 and NaN never matches. percent uses
    // Double.compare, where NaN matches NaN and 0.0 differs from -0.0.
    return Objects.equal(this.name, that.name)
        && this.maxBound == that.maxBound
        && this.minBound == that.minBound
        && this.count == that.count
        && Double.compare(this.percent, that.percent) == 0;
  }

  @Override
  public final int hashCode() {
    // Hashes all five fields in a fixed order. The doubles are boxed, so Arrays.hashCode uses
    // Double.hashCode for them.
    return Arrays.hashCode(
        new Object[] {
          this.name,
          Double.valueOf(this.maxBound),
          Double.valueOf(this.minBound),
          Double.valueOf(this.percent),
          Integer.valueOf(this.count)
        });
  }

  @Override
  public final String toString() {
    // Produces output such as ThresholdRule{name=x, minBound=0.0, maxBound=1.0, percent=50.0,
    // count=3}.
    MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
    stringHelper.add("name", this.name);
    stringHelper.add("minBound", Double.valueOf(this.minBound));
    stringHelper.add("maxBound", Double.valueOf(this.maxBound));
    stringHelper.add("percent", Double.valueOf(this.percent));
    stringHelper.add("count", Integer.valueOf(this.count));
    return stringHelper.toString();
  }
}
