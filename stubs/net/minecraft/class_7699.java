// Stand-in for Minecraft's class_7699 (FeatureSet): the feature flags something needs.
package net.minecraft;

import java.util.Set;

public record class_7699(Set<class_2960> flags) {
}
