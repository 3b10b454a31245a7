/* Stand-in for AndEngine's LimitedFPSEngine: ticks at most the given number of times a second. */
package org.andengine.engine;

import org.andengine.engine.options.EngineOptions;

public class LimitedFPSEngine extends Engine {
	public LimitedFPSEngine(EngineOptions engineOptions, int framesPerSecond) {
		super(engineOptions);
		tickMillis = 1000 / framesPerSecond;
	}
}
