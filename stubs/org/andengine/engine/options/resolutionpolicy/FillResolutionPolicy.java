/* Stand-in for AndEngine's FillResolutionPolicy: the engine's view fills the window and the camera is stretched over it. */
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
