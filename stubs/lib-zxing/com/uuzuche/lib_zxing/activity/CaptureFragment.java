/*
 * A stand-in for the uuzuche zxing-library's capture screen (not served): shows the given layout, runs the
 * camera preview in its SurfaceView (preview_view) and reads each frame with ZXing until a code is found.
 */
package com.uuzuche.lib_zxing.activity;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.zxing.PlanarYUVLuminanceSource;

/**
 * Once the layout's preview_view surface exists, this opens the default camera and feeds each
 * preview frame to CodeUtils.decode as luminance data. On the first frame that decodes, it stops
 * and releases the camera and reports the text with a null bitmap. Pausing the fragment or
 * destroying the surface also releases the camera.
 */
@SuppressWarnings("deprecation")
public class CaptureFragment extends Fragment implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private CodeUtils.AnalyzeCallback analyzeCallback;
    private Camera camera;
    private SurfaceHolder holder;
    private boolean found;

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        int layoutId = getArguments() == null ? 0 : getArguments().getInt(CodeUtils.LAYOUT_ID);
        View view = inflater.inflate(layoutId, container, false);
        int previewId = getResources().getIdentifier("preview_view", "id", requireContext().getPackageName());
        SurfaceView preview = previewId == 0 ? null : view.findViewById(previewId);
        if (preview != null) {
            preview.getHolder().addCallback(this);
        }
        return view;
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {
        holder = surfaceHolder;
        startPreview();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {
        holder = null;
        stopPreview();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopPreview();
    }

    private void startPreview() {
        if (camera != null || holder == null) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            stopPreview();
        }
    }

    private void stopPreview() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (found || data == null || analyzeCallback == null) {
            return;
        }
        Camera.Size size = cam.getParameters().getPreviewSize();
        String text = CodeUtils.decode(new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false));
        if (text != null) {
            found = true;
            stopPreview();
            analyzeCallback.onAnalyzeSuccess(null, text);
        }
    }
}
