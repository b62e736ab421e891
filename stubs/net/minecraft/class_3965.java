// Stand-in for Minecraft's BlockHitResult, or the ray's end on a miss.
package net.minecraft;

public record class_3965(class_243 pos, boolean missed) {
}
