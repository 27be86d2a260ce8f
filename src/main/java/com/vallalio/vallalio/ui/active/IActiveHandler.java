package com.vallalio.vallalio.ui.active;

/**
 * 活动处理 接口
 */
public interface IActiveHandler {
    /**
     * 显示
     */
    void show();

    /**
     * 隐藏
     */
    void hide();
}
