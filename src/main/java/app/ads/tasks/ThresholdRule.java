package app.ads.tasks;

import java.util.Arrays;

import checks.Checks;
import format.ConfigListener;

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
    // percent goes through Double.compare, so NaN equals NaN and 0.0 differs from -0.0. The bounds
    // use ==, so a NaN bound never compares equal.
    return Checks.equal(this.name, that.name)
        && this.maxBound == that.maxBound
        && this.minBound == that.minBound
        && this.count == that.count
        && Double.compare(this.percent, that.percent) == 0;
  }

  @Override
  public final int hashCode() {
    // Hashes the same five fields that equals compares.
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
    // Fields are added in declaration order, which fixes their order in the output.
    ConfigListener stringHelper = new ConfigListener(this);
    stringHelper.add(this.name, "name");
    stringHelper.add(Double.valueOf(this.minBound), "minBound");
    stringHelper.add(Double.valueOf(this.maxBound), "maxBound");
    stringHelper.add(Double.valueOf(this.percent), "percent");
    stringHelper.add(Integer.valueOf(this.count), "count");
    return stringHelper.toString();
  }
}
