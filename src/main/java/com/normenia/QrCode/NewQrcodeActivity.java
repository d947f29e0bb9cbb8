/*
 * Hosts a barcode scanner fragment taken from its layout and implements that scanner's listener
 * callbacks. A single scan only logs its raw value; the multiple-result, bitmap and error
 * callbacks do nothing.
 */
package com.normenia.QrCode;

import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;

import com.normenia.global.BaseActivity;
import com.garladex.futuristicschools.R;
import com.google.android.gms.vision.barcode.Barcode;

import info.androidhive.barcode.BarcodeReader;

import java.util.List;

public class NewQrcodeActivity extends BaseActivity implements BarcodeReader.BarcodeReaderListener {
    BarcodeReader barcodeReader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_qrcode);

        // The cast assumes the fragment with id barcode_scanner is a BarcodeReader. The reference
        // is stored but not used elsewhere in this class.
        barcodeReader = (BarcodeReader)getSupportFragmentManager().findFragmentById(R.id.barcode_scanner);



    }
    @Override
    public  void onScanned(Barcode data){

        Log.d("onScanned",data.rawValue);

    }
    @Override
    public void onScannedMultiple(List<Barcode> list) {

    }

    @Override
    public void onBitmapScanned(SparseArray<Barcode> sparseArray) {

    }

    @Override
    public void onScanError(String s) {

    }
}
