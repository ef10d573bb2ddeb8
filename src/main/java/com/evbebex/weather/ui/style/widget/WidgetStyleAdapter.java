package com.evbebex.weather.ui.style.widget;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evbebex.weather.App;
import com.evbebex.weather.ViewResources;
import com.evbebex.weather.extensions.ViewInflater;
import com.evbebex.weather.model.WidgetItem;
import com.evbebex.weather.views.RatioImageView;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001!B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0018\u0010\u0019\u001a\u00020\u000e2\u0006\u0010\u001a\u001a\u00020\u00032\u0006\u0010\u001b\u001a\u00020\u001cH\u0016J\u0018\u0010\u001d\u001a\u00020\u00032\u0006\u0010\u001e\u001a\u00020\u001f2\u0006\u0010 \u001a\u00020\u001cH\u0016R4\u0010\u0007\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u00062\u000e\u0010\u0005\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u0006@FX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR(\u0010\f\u001a\u0010\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u000e\u0018\u00010\rX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\u001d\u0010\u0013\u001a\u0004\u0018\u00010\u00148BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0017\u0010\u0018\u001a\u0004\b\u0015\u0010\u0016\u00a8\u0006\"", d2 = {"Lcom/evbebex/weather/ui/style/widget/WidgetStyleAdapter;", "Landroidx/recyclerview/widget/ListAdapter;", "Lcom/evbebex/weather/model/WidgetItem;", "Lcom/evbebex/weather/ui/style/widget/WidgetStyleAdapter$WidgetItemHolder;", "()V", "value", "", "data", "getData", "()Ljava/util/List;", "setData", "(Ljava/util/List;)V", "listener", "Lkotlin/Function1;", "", "getListener", "()Lkotlin/jvm/functions/Function1;", "setListener", "(Lkotlin/jvm/functions/Function1;)V", "wallpaperBitmap", "Landroid/graphics/Bitmap;", "getWallpaperBitmap", "()Landroid/graphics/Bitmap;", "wallpaperBitmap$delegate", "Lkotlin/Lazy;", "onBindViewHolder", "holder", "position", "", "onCreateViewHolder", "parent", "Landroid/view/ViewGroup;", "viewType", "WidgetItemHolder", "app_release"}, k = 1, mv = {1, 1, 15})
public final class WidgetStyleAdapter extends ListAdapter<WidgetItem, WidgetStyleAdapter.WidgetItemHolder> {
    @Nullable
    private Function1<? super WidgetItem, Unit> listener;
    @Nullable
    private List<WidgetItem> data = CollectionsKt.emptyList();
    private final Lazy wallpaperBitmap$delegate = LazyKt.lazy(new WallpaperBitmapLoader());

    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WidgetStyleAdapter.class), "wallpaperBitmap", "getWallpaperBitmap()Landroid/graphics/Bitmap;"))};

    public WidgetStyleAdapter() {
        super(new DiffUtil.ItemCallback<WidgetItem>() {
            @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
            public boolean areItemsTheSame(@NotNull WidgetItem oldItem, @NotNull WidgetItem newItem) {
                Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
                Intrinsics.checkParameterIsNotNull(newItem, "newItem");
                return false;
            }

            @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
            public boolean areContentsTheSame(@NotNull WidgetItem oldItem, @NotNull WidgetItem newItem) {
                Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
                Intrinsics.checkParameterIsNotNull(newItem, "newItem");
                return false;
            }
        });
    }

    @Nullable
    public final Function1<WidgetItem, Unit> getListener() {
        return (Function1<WidgetItem, Unit>) this.listener;
    }

    public final void setListener(@Nullable Function1<? super WidgetItem, Unit> function) {
        this.listener = function;
    }

    @Nullable
    public final List<WidgetItem> getData() {
        return this.data;
    }

    public final void setData(@Nullable List<WidgetItem> list) {
        this.data = list;
        submitList(list);
    }

    private final Bitmap getWallpaperBitmap() {
        return (Bitmap) this.wallpaperBitmap$delegate.getValue();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public WidgetItemHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        return new WidgetItemHolder(ViewInflater.inflate$default(viewGroup, com.live.weather.forecast.radar.R.layout.item_theme_appwidget, false, 2, null));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NotNull WidgetItemHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        final WidgetItem item = getItem(position);
        View view = holder.itemView;
        if (getWallpaperBitmap() != null) {
            if (getWallpaperBitmap() == null) {
                Intrinsics.throwNpe();
            }
            if (!getWallpaperBitmap().isRecycled()) {
                ((RatioImageView) view.findViewById(ViewResources.Id.img_preview)).setBackgroundDrawable(new BitmapDrawable(getWallpaperBitmap()));
            } else {
                Context context = view.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                view.setBackgroundColor(context.getResources().getColor(com.live.weather.forecast.radar.R.color.toolbar_primary));
            }
        } else {
            Context context = view.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            view.setBackgroundColor(context.getResources().getColor(com.live.weather.forecast.radar.R.color.toolbar_primary));
        }
        Glide.with(view).load(item.getPreview()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into((RatioImageView) view.findViewById(ViewResources.Id.img_preview));
        view.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View clickedView) {
                Function1<WidgetItem, Unit> listener = WidgetStyleAdapter.this.getListener();
                if (listener != null) {
                    Intrinsics.checkExpressionValueIsNotNull(item, "item");
                    listener.invoke(item);
                }
            }
        });
    }

    // Loads the current wallpaper scaled down to 256 px wide, or null if it can't be read
    private static final class WallpaperBitmapLoader extends Lambda<Bitmap> implements Function0<Bitmap> {
        WallpaperBitmapLoader() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        @Nullable
        public final Bitmap invoke() {
            Bitmap bitmap = null;
            try {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(App.Companion.getInstance());
                Intrinsics.checkExpressionValueIsNotNull(wallpaperManager, "wallpaperManager");
                Drawable drawable = wallpaperManager.getDrawable();
                if (drawable != null) {
                    Bitmap source = ((BitmapDrawable) drawable).getBitmap();
                    Intrinsics.checkExpressionValueIsNotNull(source, "bitmap");
                    bitmap = Bitmap.createScaledBitmap(source, 256, source.getHeight() * 256 / source.getWidth(), true);
                }
            } catch (Exception | OutOfMemoryError ignored) {
            }
            return bitmap;
        }
    }

    public static final class WidgetItemHolder extends RecyclerView.ViewHolder {
        public WidgetItemHolder(@NotNull View view) {
            super(view);
        }
    }
}
