package com.valsato.cva.home.contract;

/**
 * All three roles declare no methods, so they add no obligations to implementers.
 */
public interface HomeOthersListContract {
    // View 负责处理用户的交互以及数据的展示
    interface View {
    }

    interface Model {
    }

    // Presenter 作为 View 与 Model 沟通的桥梁，从 Model 层获取数据后返回给 View 层
    interface Presenter {

    }
}
