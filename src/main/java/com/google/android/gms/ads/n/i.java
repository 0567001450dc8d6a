package com.google.android.gms.ads.n;

import android.os.Bundle;
import android.view.View;

import c.a.b.a.f.ke;

@ke
public abstract class i
{
  protected boolean a;
  protected boolean b;
  protected Bundle c = new Bundle();
  
  public final Bundle a()
  {
    return this.c;
  }
  
  public final boolean b()
  {
    return this.b;
  }
  
  public final boolean c()
  {
    return this.a;
  }
  
  public void d(View paramView) {}
  
  public void e() {}
  
  public final void f(boolean paramBoolean)
  {
    this.b = paramBoolean;
  }
  
  public final void g(boolean paramBoolean)
  {
    this.a = paramBoolean;
  }
  
  public void h(View paramView) {}
  
  public void i(View paramView) {}
}
