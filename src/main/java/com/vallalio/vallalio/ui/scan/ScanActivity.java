package com.vallalio.vallalio.ui.scan;

import android.content.Intent;

import com.google.zxing.Result;
import com.king.camera.scan.CameraScan;
import com.king.zxing.BarcodeCameraScanActivity;

/**
 * Camera scanner. Started for a result; the first code read is returned with RESULT_OK: its text
 * in CameraScan.SCAN_RESULT and its BarcodeFormat in "scan_type". Back returns RESULT_CANCELED.
 */
public class ScanActivity extends BarcodeCameraScanActivity {

    @Override
    protected void onScanResultCallback(Result result) {
        Intent intent = new Intent();
        intent.putExtra(CameraScan.SCAN_RESULT, result.getText());
        intent.putExtra("scan_type", result.getBarcodeFormat());
        setResult(RESULT_OK, intent);
        finish();
    }
}
