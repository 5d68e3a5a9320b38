package com.appbrain.internal;

import app.core.PackageQueries;
import app.core.RandomUtil;
import app.settings.Config;

import java.util.ArrayList;

/**
 * Contains information about all the apps in an ad result. Each result can have
 * multiple apps with relative weights.
 */
public final class AdItem {

  private final Config ad;
  final AdResultCache owner;

  AdItem(AdResultCache owner, final Config ad) {
    this.owner = owner;
    this.ad = ad;
  }

  /**
   * Returns an AdDisplayInfo object corresponding to the ad with the specified
   * {@code index}.
   */
  public final AdDisplayInfo getAdAt(int index) {
    // The index is not checked here.
    return new AdDisplayInfo(ad, index);
  }

  /**
   * Returns true if this is an HTML ad (its HTML is the summary).
   */
  public final boolean isHtml() {
    return this.ad.hasSummary();
  }

  public final String getHtml() {
    return this.ad.getSummary();
  }

  /**
   * Selects and returns a random app from this ad result.
   *
   * @return the index of the app in the AdResult.
   */
  public final int selectIndex() {
    // Filter out apps that are already installed, and fold it into a 1D vector
    // of only eligible apps.
    ArrayList<Integer> vector = new ArrayList<>();
    for (int i = 0; i < this.ad.getNameCount(); i++) {
      // Is this app eligible?
      final String name = this.ad.getName(i);
      if (!name.equals(this.owner.lastPackageName)) {
        if (!PackageQueries.isPackageInstalled(name)) {
          // the app is eligible, add it to the vector
          vector.add(i);
        }
      }
    }
    if (vector.isEmpty()) {
      // No app is eligible.
      return -1;
    }

    // Get overall weight of this vector.
    int totalWeight = 0;
    for (int index : vector) {
      totalWeight += this.ad.getPort(index);
    }
    // Apps that weigh nothing are never picked.
    if (totalWeight == 0) {
      return -1;
    }
    // Select a random app, weighted by the relative weight it has.
    int number = RandomUtil.randomInt(totalWeight);
    // Subtracting weights in order picks the first app whose running sum exceeds the number;
    // weights 1 and 3 with number 2 give 1, then -2, so the second app.
    for (int index : vector) {
      number -= this.ad.getPort(index);
      if (number < 0) {
        // Remembered so the next call skips this app.
        this.owner.lastPackageName = this.ad.getName(index);
        return index;
      }
    }
    // Reached only if the subtraction never goes below zero, for example when the number is not
    // below the total weight.
    return -1;
  }

  public final String getClickUrl() {
    return ad.getTitle();
  }

  public final int getCount() {
    return this.ad.getNameCount();
  }
}
