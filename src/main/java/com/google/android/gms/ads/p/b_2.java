package com.google.android.gms.ads.p;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import c.a.b.a.f.g7;
import c.a.b.a.f.ji;
import c.a.b.a.f.ke;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

/**
 * Hosts one ad child view. It centres that child, or reserves the ad size's space while the child
 * is missing or hidden.
 */
@ke
public final class b_2
  extends ViewGroup
{
  private g7 b;
  
  public AdListener getAdListener()
  {
    return this.b.b();
  }
  
  public AdSize getAdSize()
  {
    return this.b.c();
  }
  
  public String getAdUnitId()
  {
    return this.b.e();
  }
  
  @Override
  protected void onLayout(boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    View localView = getChildAt(0);
    // 8 is View.GONE; a GONE child is neither placed nor measured.
    if ((localView != null) && (localView.getVisibility() != 8))
    {
      int i = localView.getMeasuredWidth();
      int j = localView.getMeasuredHeight();
      // Centred in the parent's box, e.g. width 480 with child 320 gives left 80 and right 400.
      int k = (paramInt3 - paramInt1 - i) / 2;
      int m = (paramInt4 - paramInt2 - j) / 2;
      localView.layout(k, m, i + k, j + m);
    }
  }
  
  @Override
  protected void onMeasure(int paramInt1, int paramInt2)
  {
    int i = 0;
    int j = 0;
    View localView = getChildAt(0);
    if ((localView != null) && (localView.getVisibility() != 8))
    {
      measureChild(localView, paramInt1, paramInt2);
      i = localView.getMeasuredWidth();
      j = localView.getMeasuredHeight();
    }
    else
    {
      AdSize localAdSize = null;
      // getAdSize is null while no size is set; then only the suggested minimums below set the
      // size.
      try
      {
        localAdSize = getAdSize();
      }
      catch (NullPointerException localNullPointerException)
      {
        ji.d("Unable to retrieve ad size.", localNullPointerException);
      }
      if (localAdSize != null)
      {
        Context localContext = getContext();
        i = localAdSize.d(localContext);
        j = localAdSize.b(localContext);
      }
    }
    int k = Math.max(i, getSuggestedMinimumWidth());
    int m = Math.max(j, getSuggestedMinimumHeight());
    // resolveSize honours an EXACTLY spec and caps the wanted size at an AT_MOST limit.
    setMeasuredDimension(View.resolveSize(k, paramInt1), View.resolveSize(m, paramInt2));
  }
  
  public void setAdListener(AdListener paramAdListener)
  {
    this.b.l(paramAdListener);
  }
  
  public void setAdSize(AdSize paramAdSize)
  {
    this.b.m(paramAdSize);
  }
  
  public void setAdUnitId(String paramString)
  {
    this.b.n(paramString);
  }
  
  protected b_2(Context paramContext)
  {
    super(paramContext);
    this.b = new g7();
  }
}
