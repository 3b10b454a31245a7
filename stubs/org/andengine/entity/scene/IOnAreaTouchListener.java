/* Stand-in for AndEngine's IOnAreaTouchListener: told of a touch that the area itself did not handle. */
package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

public interface IOnAreaTouchListener {
	boolean onAreaTouched(TouchEvent touchEvent, ITouchArea touchArea, float localX, float localY);
}
