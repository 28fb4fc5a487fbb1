/*
 * Single-method callback interface that receives a boolean check state on each change.
 */
package com.echo.go2;

public interface OnChangedListener  
{  
    public void OnChanged(boolean CheckState);  
}
