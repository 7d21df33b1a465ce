/*
 * Builds a per-frame matrix that turns a view about a vertical axis through a fixed pivot while
 * shifting it along z. The shift runs one way or the other depending on reverse. Each frame starts
 * from the shared camera's saved state, so no frame carries over into the next.
 */
package com.lorretia.ui.adim;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns a view about the vertical axis through (centerX, centerY) while moving it along z. With
 * reverse it goes back to depthZ, else comes forward from it.
 */
public class Rotate3dAnimation extends Animation {
	private final float fromDegrees, toDegrees, centerX, centerY, depthZ;
	private final boolean reverse;
	private final Camera camera = new Camera();

	public Rotate3dAnimation(float fromDegrees, float toDegrees, float centerX, float centerY,
			float depthZ, boolean reverse) {
		this.fromDegrees = fromDegrees;
		this.toDegrees = toDegrees;
		this.centerX = centerX;
		this.centerY = centerY;
		this.depthZ = depthZ;
		this.reverse = reverse;
	}

	@Override
	protected void applyTransformation(float t, Transformation trans) {
		Matrix matrix = trans.getMatrix();
		// The save and restore pair keeps this frame's translate and rotate from piling onto the
		// next frame's.
		camera.save();
		// Without reverse, depthZ 300 gives z 300 at t = 0 and 0 at t = 1; with reverse it runs
		// from 0 to 300.
		camera.translate(0, 0, reverse ? depthZ * t : depthZ * (1 - t));
		camera.rotateY(fromDegrees + (toDegrees - fromDegrees) * t);
		camera.getMatrix(matrix);
		camera.restore();
		// The camera turns about the origin, so these two shifts move the pivot to (centerX,
		// centerY); without them the view swings about its top-left corner.
		matrix.preTranslate(-centerX, -centerY);
		matrix.postTranslate(centerX, centerY);
	}
}
