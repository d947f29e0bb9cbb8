/*
 * Follows the same flow as the QR screen and uses the same layout, but the scanned code's text
 * comes back under "isbn_data". An error only toasts, and the scanner keeps running.
 */
package com.normenia.QrCode;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.google.android.gms.vision.barcode.Barcode;

import info.androidhive.barcode.BarcodeReader;

import java.util.List;

/**
 * Book barcode (ISBN) scanner: the embedded BarcodeReader reads one code and its number goes back to the caller
 * as the "isbn_data" extra.
 */
public class ScannedBarcodeActivity extends BaseActivity implements BarcodeReader.BarcodeReaderListener {
    BarcodeReader barcodeReader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_qrcode);
        // Looked up from the inflated layout by id, so setContentView must come first.
        barcodeReader = (BarcodeReader) getSupportFragmentManager().findFragmentById(R.id.barcode_scanner);
    }

    @Override
    public void onScanned(Barcode barcode) {
        Intent intent = new Intent();
        // rawValue is sent as read, with no check that it is an ISBN. finish ends the screen after
        // the first code.
        intent.putExtra("isbn_data", barcode.rawValue);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onScannedMultiple(List<Barcode> list) {

    }

    @Override
    public void onBitmapScanned(SparseArray<Barcode> sparseArray) {

    }

    @Override
    public void onScanError(String s) {
        // The reader's error text is shown as given, and the activity stays open.
        MyFunctions.toastShort(this, s);
    }
}
