/*
 * Declares an empty class that has no fields or methods.
 */
package bud.work.pricefree;

/**
 * Marked final, so no class can extend it.
 */
public final class SmetaFull$$ExternalSyntheticBackport0 {}
