package com.bribelix.android;

/**
 * Hilt generated entry point for BribelixApplication, installed in the singleton component.
 */
@dagger.hilt.InstallIn(
    dagger.hilt.components.SingletonComponent.class
)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BribelixApplication.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AppGeneratedEntryPoint {
  void injectBribelixApplication(BribelixApplication bribelixApplication);
}
