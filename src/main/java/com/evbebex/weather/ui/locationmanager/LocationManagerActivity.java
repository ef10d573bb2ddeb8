package com.evbebex.weather.ui.locationmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evbebex.weather.data.DataRepository;
import com.evbebex.weather.ui.base.ContainerActivity;
import com.evbebex.weather.analytics.FragmentInstantiator;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \b2\u00020\u0001:\u0001\bB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0014J\b\u0010\u0007\u001a\u00020\u0004H\u0014\u00a8\u0006\t", d2 = {"Lcom/evbebex/weather/ui/locationmanager/LocationManagerActivity;", "Lcom/evbebex/weather/ui/base/ContainerActivity;", "()V", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "onDestroy", "Companion", "app_release"}, k = 1, mv = {1, 1, 15})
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
      transaction.replace(com.google.android.material.R.id.container, FragmentInstantiator.Companion.create(LocationManagerFragment.class));
      transaction.commit();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      DataRepository.refresh(DataRepository.INSTANCE, null, false, 1, null);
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
