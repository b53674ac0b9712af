package com.alroren.android;

import android.os.Bundle;

import com.getcapacitor.h_2;
import com.alroren.VpnPlugin;

import java.util.ArrayList;

public class MainActivity extends h_2 {
    @Override
    public final void onCreate(Bundle bundle) {
        ((ArrayList) J.j).add(VpnPlugin.class);
        super.onCreate(bundle);
    }
}
