/*
 * Empty class with no members or behavior.
 */
package com.elsanor.mobifitnessdemo.application;

public final class MobiFitnessApplication_ComponentTreeDeps {
}
