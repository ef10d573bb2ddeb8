/*
 * Shows widget style previews in a RecyclerView and passes taps on them to an optional listener.
 * Each row inflates a preview layout. The row's image gets the device wallpaper as its background,
 * and Glide draws the item's preview image over it; the wallpaper is read once, lazily, and scaled
 * down. setData stores the list and submits it to ListAdapter. Because the diff callback reports
 * every pair as different, each submission replaces every row rather than updating rows in place.
 */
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
import com.evbebex.weather.extensions.ViewInflater;
import com.evbebex.weather.model.WidgetItem;
import com.evbebex.weather.views.RatioImageView;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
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

public final class WidgetStyleAdapter extends ListAdapter<WidgetItem, WidgetStyleAdapter.WidgetItemHolder> {
    /**
     * Null means taps are ignored. It is read when the click happens, so a listener set after
     * binding still takes effect.
     */
    @Nullable
    private Function1<? super WidgetItem, Unit> listener;
    /**
     * A copy of whatever was last passed to setData. It starts empty, and null is allowed;
     * ListAdapter treats a null list as empty.
     */
    @Nullable
    private List<WidgetItem> data = CollectionsKt.emptyList();
    /**
     * Kotlin's lazy runs WallpaperBitmapLoader on the first getWallpaperBitmap call and caches the
     * result. A null result is cached too, so a failed wallpaper read is not retried for the life
     * of this adapter.
     */
    private final Lazy wallpaperBitmap$delegate = LazyKt.lazy(new WallpaperBitmapLoader());

    /**
     * Kotlin reflection metadata describing the delegated wallpaperBitmap property.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WidgetStyleAdapter.class), "wallpaperBitmap", "getWallpaperBitmap()Landroid/graphics/Bitmap;"))};

    public WidgetStyleAdapter() {
        // Both checks return false, so DiffUtil sees no old item as matching any new one. Every
        // submitList therefore removes all old rows and inserts all new ones.
        super(new DiffUtil.ItemCallback<WidgetItem>() {
            @Override
            public boolean areItemsTheSame(@NotNull WidgetItem oldItem, @NotNull WidgetItem newItem) {
                Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
                Intrinsics.checkParameterIsNotNull(newItem, "newItem");
                return false;
            }

            @Override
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
        // The field is set before submitList so that getData already returns the new list while
        // the diff is being computed.
        this.data = list;
        submitList(list);
    }

    private final Bitmap getWallpaperBitmap() {
        // The first call triggers the wallpaper load on the calling thread, which here is the
        // first bind.
        return (Bitmap) this.wallpaperBitmap$delegate.getValue();
    }

    @Override
    @NotNull
    public WidgetItemHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the holder's view itself.
        return new WidgetItemHolder(ViewInflater.inflate(viewGroup, com.live.weather.forecast.radar.R.layout.item_theme_appwidget, false));
    }

    @Override
    public void onBindViewHolder(@NotNull WidgetItemHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        final WidgetItem item = getItem(position);
        View view = holder.itemView;
        // If a bitmap exists and is not recycled, it becomes the preview image's background.
        // Otherwise the whole item view gets the toolbar colour instead, so the row never shows an
        // empty background.
        if (getWallpaperBitmap() != null) {
            if (getWallpaperBitmap() == null) {
                Intrinsics.throwNpe();
            }
            if (!getWallpaperBitmap().isRecycled()) {
                ((RatioImageView) view.findViewById(com.live.weather.forecast.radar.R.id.img_preview)).setBackgroundDrawable(new BitmapDrawable(getWallpaperBitmap()));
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
        // Memory and disk caching are both off, so each bind decodes the preview from its source
        // again rather than reusing a cached copy.
        Glide.with(view).load(item.getPreview()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into((RatioImageView) view.findViewById(com.live.weather.forecast.radar.R.id.img_preview));
        // A new click listener is set on every bind. It captures the item at this position, so a
        // recycled view always reports the item it currently shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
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
            // Arity 0, matching Function0.
            super(0);
        }

        @Override
        @Nullable
        public final Bitmap invoke() {
            Bitmap bitmap = null;
            try {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(App.Companion.getInstance());
                Intrinsics.checkExpressionValueIsNotNull(wallpaperManager, "wallpaperManager");
                Drawable drawable = wallpaperManager.getDrawable();
                if (drawable != null) {
                    // Any failure here leaves bitmap null: a non-BitmapDrawable wallpaper
                    // (ClassCastException), a denied read, a zero width (ArithmeticException) or
                    // running out of memory.
                    Bitmap source = ((BitmapDrawable) drawable).getBitmap();
                    Intrinsics.checkExpressionValueIsNotNull(source, "bitmap");
                    // The width is fixed at 256 and the height keeps the aspect ratio. For
                    // example, a 1080×1920 wallpaper gives 1920 * 256 / 1080 = 455, so the result
                    // is 256×455.
                    bitmap = Bitmap.createScaledBitmap(source, 256, source.getHeight() * 256 / source.getWidth(), true);
                }
            } catch (Exception | OutOfMemoryError ignored) {
            }
            return bitmap;
        }
    }

    /**
     * Holds only the item view. Child views are looked up with findViewById at bind time.
     */
    public static final class WidgetItemHolder extends RecyclerView.ViewHolder {
        public WidgetItemHolder(@NotNull View view) {
            super(view);
        }
    }
}
