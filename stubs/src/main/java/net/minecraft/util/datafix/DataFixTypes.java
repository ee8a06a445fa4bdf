// Stand-in.
package net.minecraft.util.datafix;

/**
 * Has no constants, unlike Minecraft's enum.
 */
public enum DataFixTypes {}
