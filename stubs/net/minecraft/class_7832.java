// Stand-in for Minecraft's class_7832 (FeaturesS2CPacket): the feature ids sent to a client.
package net.minecraft;

import java.util.Set;

public record class_7832(Set<class_2960> features) {
}
