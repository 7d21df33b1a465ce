/*
 * Gives each child of the Gallery its own matrix, turned about its vertical axis and pushed back
 * along z by how far its centre lies from the Gallery's centre. The middle child stays flat.
 */
package com.lorretia.ui.look;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

/**
 * A Gallery whose side pictures turn away from the middle.
 */
public class CoverFlow extends Gallery {
	private static final float MAX_ANGLE = 50;
	private final Camera camera = new Camera();

	public CoverFlow(Context context) {
		super(context);
		// Without this flag the Gallery never calls getChildStaticTransformation, and the children
		// are drawn flat.
		setStaticTransformationsEnabled(true);
	}

	// 按离中心的距离转动并推远
	@Override
	protected boolean getChildStaticTransformation(View child, Transformation t) {
		int w = child.getWidth(), h = child.getHeight();
		float angle = 0;
		if (w > 0) {
			// With a gallery 800 wide and a child 200 wide at left 200, this gives (400 - 200 -
			// 100) * 50 / 200 = 25 degrees; the clamp keeps far children at ±50.
			angle = (getWidth() / 2f - child.getLeft() - w / 2f) * MAX_ANGLE / w;
			angle = Math.max(-MAX_ANGLE, Math.min(MAX_ANGLE, angle));
		}
		t.clear();
		t.setTransformationType(Transformation.TYPE_MATRIX);
		Matrix matrix = t.getMatrix();
		camera.save();
		// The push grows with the turn, so 25 degrees moves the child 75 back and the middle child
		// not at all.
		camera.translate(0, 0, Math.abs(angle) * 3);
		camera.rotateY(angle);
		camera.getMatrix(matrix);
		camera.restore();
		matrix.preTranslate(-w / 2f, -h / 2f);
		matrix.postTranslate(w / 2f, h / 2f);
		return true;
	}
}
