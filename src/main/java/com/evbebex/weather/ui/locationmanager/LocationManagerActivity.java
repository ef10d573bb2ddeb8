package com.evbebex.weather.ui.locationmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evbebex.weather.data.DataRepository;
import com.evbebex.weather.ui.base.ContainerActivity;
import com.evbebex.weather.analytics.FragmentFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

public final class LocationManagerActivity extends ContainerActivity {
   public static final LocationManagerActivity.Companion Companion = new LocationManagerActivity.Companion(null);
   private HashMap _$_findViewCache;

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      Intrinsics.checkExpressionValueIsNotNull(transaction, "beginTransaction()");
      transaction.replace(com.google.android.material.R.id.container, FragmentFactory.create(LocationManagerFragment.class));
      transaction.commit();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      DataRepository.INSTANCE.refresh(false);
   }

   // Looks up a view by id, caching the result
   @Override
   public View _$_findCachedViewById(int i) {
      if (_$_findViewCache == null) {
         _$_findViewCache = new HashMap<>();
      }
      View view = (View) _$_findViewCache.get(i);
      if (view == null) {
         view = findViewById(i);
         _$_findViewCache.put(i, view);
      }
      return view;
   }

   @Override
   public void _$_clearFindViewByIdCache() {
      HashMap map = _$_findViewCache;
      if (map != null) {
         map.clear();
      }
   }

   public static final class Companion {
      private Companion() {}

      public final void start(@NotNull Context context) {
         Intrinsics.checkParameterIsNotNull(context, "context");
         Intent intent = new Intent(context, LocationManagerActivity.class);
         context.startActivity(intent);
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
