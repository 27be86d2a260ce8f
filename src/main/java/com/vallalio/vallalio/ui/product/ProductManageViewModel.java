/*
 * Wraps each product, product type, cart, address, order, payment and barcode lookup call of the
 * Api service in a method that subscribes once and turns the response into a LiveData update for
 * observing screens. Each method builds the service observable, subscribes with an anonymous
 * Observer and hands the Subscription to Api.getInstance().addSubscribe. The public LiveData
 * fields are the only state. Several are shared: the two product list calls write one list field,
 * and the three order creation calls write one order field. Every callback hides the loading
 * dialog first, so each call can be paired with showing that dialog beforehand.
 */
package com.vallalio.vallalio.ui.product;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.AddProductRequestBean;
import com.vallalio.vallalio.bean.AddShopCarRequestBean;
import com.vallalio.vallalio.bean.AddressBean;
import com.vallalio.vallalio.bean.BarCodeRequestBean;
import com.vallalio.vallalio.bean.BaseIdRequestBean;
import com.vallalio.vallalio.bean.CreateOrderInfoRequestBean;
import com.vallalio.vallalio.bean.CreateOrderInfoResultBean;
import com.vallalio.vallalio.bean.CreateOrderMultyRequestBean;
import com.vallalio.vallalio.bean.CreateOrderRequestBean;
import com.vallalio.vallalio.bean.CreateOrderResultBean;
import com.vallalio.vallalio.bean.CreateOrderShopCarRequestBean;
import com.vallalio.vallalio.bean.DemoReuqestBean;
import com.vallalio.vallalio.bean.PayRequestBean;
import com.vallalio.vallalio.bean.PayResultBean;
import com.vallalio.vallalio.bean.ProductDatabaseDataResultBean;
import com.vallalio.vallalio.bean.ProductInfoRequestBean;
import com.vallalio.vallalio.bean.ProductInfoResultBean;
import com.vallalio.vallalio.bean.ProductManageRequestBean;
import com.vallalio.vallalio.bean.ProductManageResultBean;
import com.vallalio.vallalio.bean.ProductTypeDemoListResultBean;
import com.vallalio.vallalio.bean.SearchListRequestBean;
import com.vallalio.vallalio.bean.ShopAddressBean;
import com.vallalio.vallalio.bean.TitleRequestBean;
import com.vallalio.vallalio.bean.TypeRequestBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * ViewModel for the product, order and payment requests. Every method follows one pattern. The
 * request runs on the io scheduler and the callbacks run on the Android main thread. A 200 code
 * posts the response data to that method's LiveData. Any other code shows the server message as a
 * warning toast, and a transport error shows an error toast. Observers therefore only ever see
 * successful results, except for pay and the product lists, which also post failures.
 */
public class ProductManageViewModel extends ViewModel {
  /**
   * Written by both getProductList and getProductListWithType, so an observer cannot tell which
   * call produced a value. Whichever 200 response arrives last replaces the other, regardless of
   * the order the requests were sent.
   */
  public MutableLiveData<ProductManageResultBean> productManageResultBeanMutableLiveData = new MutableLiveData<>();
  /**
   * Marks a getProductList or getProductListWithType request that failed or was answered with
   * another code than 200.
   */
  public MutableLiveData<Boolean> productListFailMutableLiveData = new MutableLiveData<>();
  /**
   * Written only by getSearchProductList, so search results never replace the value held by
   * productManageResultBeanMutableLiveData, even though both carry a ProductManageResultBean.
   */
  public MutableLiveData<ProductManageResultBean> searchMutableLiveData = new MutableLiveData<>();

  /**
   * Filled by getProductTypeList with the same bean type as the product lists, but kept in its own
   * field so type results and product results never overwrite each other.
   */
  public MutableLiveData<ProductManageResultBean> productTypeResultBeanMutableLiveData = new MutableLiveData<>();
  /**
   * Filled by getProductTypeDemoList. useDemo reports separately, through
   * useDemobooleanMutableLiveData.
   */
  public MutableLiveData<ProductTypeDemoListResultBean> productTypeDemoListResultBeanMutableLiveData = new MutableLiveData<>();

  /**
   * getProductInfo and getProductDetail both return a ProductInfoResultBean. They post to this
   * field and the next one respectively, so their results stay apart.
   */
  public MutableLiveData<ProductInfoResultBean> productInfoResultBeanMutableLiveData = new MutableLiveData<>();
  public MutableLiveData<ProductInfoResultBean> productDetailResultBeanMutableLiveData = new MutableLiveData<>();

  /**
   * Filled by getProductDatabaseData with the response data for the BarCodeRequestBean sent.
   */
  public MutableLiveData<ProductDatabaseDataResultBean> productDatabaseDataResultBeanMutableLiveData = new MutableLiveData<>();
  public MutableLiveData<String> productDatabaseDataFailedMutableLiveData = new MutableLiveData<>();

  /**
   * Set by addProduct. This and every other Boolean field below is only ever posted true. LiveData
   * keeps its last value, so an observer attached later receives that true again without a new
   * request.
   */
  public MutableLiveData<Boolean> booleanMutableLiveData = new MutableLiveData<>();
  public MutableLiveData<Boolean> useDemobooleanMutableLiveData = new MutableLiveData<>();
  /**
   * booleanEditProductMutableLiveData is set by editProduct and
   * booleanDeleteProductMutableLiveData by deleteProduct; useDemobooleanMutableLiveData above is
   * set by useDemo.
   */
  public MutableLiveData<Boolean> booleanEditProductMutableLiveData = new MutableLiveData<>();
  public MutableLiveData<Boolean> booleanDeleteProductMutableLiveData = new MutableLiveData<>();

  /**
   * The three type fields are set by editProductType, deleteProductType and addProductType in that
   * order of declaration. booleanCollectProductMutableLiveData is set by collectProduct.
   */
  public MutableLiveData<Boolean> editProductTypeBooleanMutableLiveData = new MutableLiveData<>();
  public MutableLiveData<Boolean> deleteProductTypeBooleanMutableLiveData = new MutableLiveData<>();
  public MutableLiveData<Boolean> addProductTypeBooleanMutableLiveData = new MutableLiveData<>();
  public MutableLiveData<Boolean> booleanCollectProductMutableLiveData = new MutableLiveData<>();

  /**
   * Set by addShopCar. defaultAddressMutableLiveData below is filled by getDefaultAddress.
   */
  public MutableLiveData<Boolean> booleanAddShopCarMutableLiveData = new MutableLiveData<>();
  public MutableLiveData<AddressBean> defaultAddressMutableLiveData = new MutableLiveData<>();

  /**
   * Filled by getCreateOrderInfo. This is a different field from the one the three createOrder
   * methods write.
   */
  public MutableLiveData<CreateOrderInfoResultBean> createOrderInfoResultBeanMutableLiveData = new MutableLiveData<>();

  /**
   * Filled by getShopDeliverAddress with the ShopAddressBean from a 200 response.
   */
  public MutableLiveData<ShopAddressBean> shopAddressBeanMutableLiveData = new MutableLiveData<>();
  /**
   * Shared by createOrderWithSingle, createOrderWithMulty and createOrderWithShopCar. Each posts
   * its 200 data here, so an observer receives an order result the same way whichever creation
   * path was taken.
   */
  public MutableLiveData<CreateOrderResultBean> createOrderResultBeanMutableLiveData = new MutableLiveData<>();

  /**
   * Posted only by pay, and never with null. A 200 response without data is replaced by a new
   * PayResultBean before the pay type is copied in.
   */
  public MutableLiveData<PayResultBean> payResultBeanMutableLiveData = new MutableLiveData<>();

  /**
   * Holds the whole ResultBean of a pay answered with a code other than 200, not just its data, so
   * an observer can read the code and message itself.
   */
  public MutableLiveData<ResultBean> payResultFailedBeanMutableLiveData = new MutableLiveData<>();

  /**
   * Requests the product list. A 200 posts to productManageResultBeanMutableLiveData, while a
   * transport error or another code posts true to productListFailMutableLiveData. Observers
   * therefore get a signal on every outcome except a null response.
   */
  public void getProductList(ProductManageRequestBean requestBean) {
    // The service observable is only built here; nothing runs until subscribe below. The
    // schedulers make the dialog and toast calls in the callbacks run on the main thread.
    Subscription subscription = Api.getInstance().apiService().getProductList(requestBean)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultBean<ProductManageResultBean>>() {
          // All handling lives in onNext and onError, so completion needs no action in this or any
          // other method here.
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            // The dialog is hidden on every error before the toast, so it cannot stay open after a
            // failed request.
            DialogUtils.hideDialogForLoading();
            RxToast.error(Api.getInstance().showErrorMsg(e));
            // The same flag is posted for transport errors and for non-200 codes, so observers of
            // the list can treat both failures alike.
            productListFailMutableLiveData.postValue(true);
          }

          @Override
          public void onNext(ResultBean<ProductManageResultBean> productManageResultBeanResultBean) {
            // Hidden before the null check, so even a null response, which otherwise does nothing,
            // closes the dialog.
            DialogUtils.hideDialogForLoading();
            // A null response posts nothing and shows no toast, so neither LiveData of this method
            // changes and no failure is signalled.
            if (null != productManageResultBeanResultBean) {
              if (productManageResultBeanResultBean.getCode() == 200) {
                // getData() is posted as is, so a 200 whose data is null posts null, and observers
                // must handle that.
                productManageResultBeanMutableLiveData.postValue(productManageResultBeanResultBean.getData());
              } else {
                // A non-200 code leaves the list unchanged, shows only the server message and
                // posts a failure.
                RxToast.warning(productManageResultBeanResultBean.getMsg());
                productListFailMutableLiveData.postValue(true);
              }
            }
          }
        });
    // The subscription is handed to the shared Api instance rather than kept here. This ViewModel
    // has no onCleared override and holds no reference it could unsubscribe itself.
    Api.getInstance().addSubscribe(subscription);
  }

  /**
   * Handled exactly like getProductList but calls the typed list endpoint. Both methods write the
   * same two fields, so when both are in flight the later answer wins.
   */
  public void getProductListWithType(ProductManageRequestBean requestBean) {
    Subscription subscription = Api.getInstance().apiService().getProductListWithType(requestBean)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultBean<ProductManageResultBean>>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            DialogUtils.hideDialogForLoading();
            RxToast.error(Api.getInstance().showErrorMsg(e));
            // Unlike most methods here, an error also sets a LiveData besides showing the toast.
            productListFailMutableLiveData.postValue(true);
          }

          @Override
          public void onNext(ResultBean<ProductManageResultBean> productManageResultBeanResultBean) {
            DialogUtils.hideDialogForLoading();
            if (null != productManageResultBeanResultBean) {
              if (productManageResultBeanResultBean.getCode() == 200) {
                // Writes the same field as getProductList, so observers see only the latest list
                // from either call.
                productManageResultBeanMutableLiveData.postValue(productManageResultBeanResultBean.getData());
              } else {
                RxToast.warning(productManageResultBeanResultBean.getMsg());
                productListFailMutableLiveData.postValue(true);
              }
            }
          }
        });
    Api.getInstance().addSubscribe(subscription);
  }


  /**
   * Posts search results to searchMutableLiveData. An error or a non-200 code only shows a toast,
   * so a search observer gets no signal on failure.
   */
  public void getSearchProductList(SearchListRequestBean requestBean) {
    Subscription subscription = Api.getInstance().apiService().getSearchProductList(requestBean)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultBean<ProductManageResultBean>>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            // Like every method without a failure LiveData, the only trace of an error is the
            // toast.
            DialogUtils.hideDialogForLoading();
            RxToast.error(Api.getInstance().showErrorMsg(e));
          }

          @Override
          public void onNext(ResultBean<ProductManageResultBean> productManageResultBeanResultBean) {
            DialogUtils.hideDialogForLoading();
            if (null != productManageResultBeanResultBean) {
              if (productManageResultBeanResultBean.getCode() == 200) {
                searchMutableLiveData.postValue(productManageResultBeanResultBean.getData());
              } else {
                RxToast.warning(productManageResultBeanResultBean.getMsg());
              }
            }
          }
        });
    Api.getInstance().addSubscribe(subscription);
  }

  /**
   * Loads product types into productTypeResultBeanMutableLiveData. Failures show a toast only.
   */
  public void getProductTypeList(TypeRequestBean requestBean) {
    Subscription subscription = Api.getInstance().apiService().getProductTypeList(requestBean)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultBean<ProductManageResultBean>>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            DialogUtils.hideDialogForLoading();
            RxToast.error(Api.getInstance().showErrorMsg(e));
          }

          @Override
          public void onNext(ResultBean<ProductManageResultBean> productManageResultBeanResultBean) {
            DialogUtils.hideDialogForLoading();
            if (null != productManageResultBeanResultBean) {
              if (productManageResultBeanResultBean.getCode() == 200) {
                productTypeResultBeanMutableLiveData.postValue(productManageResultBeanResultBean.getData());
              } else {
                RxToast.warning(productManageResultBeanResultBean.getMsg());
              }
            }
          }
        });
    Api.getInstance().addSubscribe(subscription);
  }

  /**
   * Takes a plain RequestBean and fills productTypeDemoListResultBeanMutableLiveData with the demo
   * type list from a 200 response.
   */
  public void getProductTypeDemoList(RequestBean requestBean) {
    Subscription subscription = Api.getInstance().apiService().getProductTypeDemoList(requestBean)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultBean<ProductTypeDemoListResultBean>>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            DialogUtils.hideDialogForLoading();
            RxToast.error(Api.getInstance().showErrorMsg(e));
          }

          @Override
          public void onNext(ResultBean<ProductTypeDemoListResultBean> productTypeDemoListResultBeanResultBean) {
            DialogUtils.hideDialogForLoading();
            if (null != productTypeDemoListResultBeanResultBean) {
              if (productTypeDemoListResultBeanResultBean.getCode() == 200) {
                productTypeDemoListResultBeanMutableLiveData.postValue(productTypeDemoListResultBeanResultBean.getData());
              } else {
                RxToast.warning(productTypeDemoListResultBeanResultBean.getMsg());
              }
            }
          }
        });
    Api.getInstance().addSubscribe(subscription);
  }

  /**
   * Reports success only through useDemobooleanMutableLiveData. The Observer uses the raw
   * ResultBean type, and its data is never read.
   */
  public void useDemo(DemoReuqestBean requestBean) {
    Subscription subscription = Api.getInstance().apiService().useDemo(requestBean)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultBean>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            DialogUtils.hideDialogForLoading();
            RxToast.error(Api.getInstance().showErrorMsg(e));
          }

          @Override
          public void onNext(ResultBean resultBean) {
            DialogUtils.hideDialogForLoading();
            if (null != resultBean) {
              if (resultBean.getCode() == 200) {
                // Posts true rather than the response, so nothing from the response body reaches
                // the observer.
                useDemobooleanMutableLiveData.postValue(true);
              } else {
                RxToast.warning(resultBean.getMsg());
              }
            }
          }
        });
    Api.getInstance().addSubscribe(subscription);
  }

  /**
   * Fetches the ProductInfoResultBean for a ProductInfoRequestBean into
   * productInfoResultBeanMutableLiveData.
   */
  public void getProductInfo(ProductInfoRequestBean requestBean) {
    Subscription subscription = Api.getInstance().apiService().getProductInfo(requestBean)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultBean<ProductInfoResultBean>>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            DialogUtils.hideDialogForLoading();
            RxToast.error(Api.getInstance().showErrorMsg(e));
          }

          @Override
          public void onNext(ResultBean<ProductInfoResultBean> productInfoResultBeanResultBean) {
            DialogUtils.hideDialogForLoading();
            if (null != productInfoResultBeanResultBean) {
              if (productInfoResultBeanResultBean.getCode() == 200) {
                productInfoResultBeanMutableLiveData.postValue(productInfoResultBeanResultBean.getData());
              } else {
                RxToast.warning(productInfoResultBeanResultBean.getMsg());
              }
            }
          }
        });
    Api.getInstance().addSubscribe(subscription);
  }


  /**
   * Sends a new product. Success is signalled by true in booleanMutableLiveData, and the data of
   * the raw ResultBean is not read.
   */
  public void addProduct(AddProductRequestBean requestBean) {
    Subscription subscription = Api.getInstance().apiService().addProduct(requestBean)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultBean>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            DialogUtils.hideDialogForLoading();
            RxToast.error(Api.getInstance().showErrorMsg(e));
          }

          @Override
          public void onNext(ResultBean resultBean) {
            DialogUtils.hideDialogForLoading();
            if (null != resultBean) {
              if (resultBean.getCode() == 200) {
                // Repeated successes post the same true, so an observer that compares against the
                // current value sees no change.
                booleanMutableLiveData.postValue(true);
              } else {
                RxToast.warning(resultBean.getMsg());
              }
            }
          }
        });
    Api.getInstance().addSubscribe(subscription);
  }

  /**
   * Takes the same AddProductRequestBean as addProduct but uses its own service call and its own
   * LiveData, so add and edit results stay apart.
   */
  public void editProduct(AddProductRequestBean requestBean) {
    Subscription subscription = Api.getInstance().apiService().editProduct(requestBean)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultBean>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            DialogUtils.hideDialogForLoading();
            RxToast.error(Api.getInstance().showErrorMsg(e));
          }

          @Override
          public void onNext(ResultBean resultBean) {
            DialogUtils.hideDialogForLoading();
            if (null != resultBean) {
              if (resultBean.getCode() == 200) {
                booleanEditProductMutableLiveData.postValue(true);
              } else {
                RxToast.warning(resultBean.getMsg());
              }
            }
          }
        });
    Api.getInstance().addSubscribe(subscription);
  }

  /**
   * Calls the service method deletePro with a BaseIdRequestBean and reports success in
   * booleanDeleteProductMutableLiveData.
   */
  public void deleteProduct(BaseIdRequestBean requestBean) {
    Subscription subscription = Api.getInstance().apiService().deletePro(requestBean)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultBean>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            DialogUtils.hideDialogForLoading();
            RxToast.error(Api.getInstance().showErrorMsg(e));
          }

          @Override
          public void onNext(ResultBean resultBean) {
            DialogUtils.hideDialogForLoading();
            if (null != resultBean) {
              if (resultBean.getCode() == 200) {
                booleanDeleteProductMutableLiveData.postValue(true);
              } else {
                RxToast.warning(resultBean.getMsg());
              }
            }
          }
        });
    Api.getInstance().addSubscribe(subscription);
  }


  /**
   * Sends a TitleRequestBean to edit a type. addProductType takes the same request bean type but
   * uses a different call and field.
   */
  public void editProductType(TitleRequestBean requestBean) {
    Subscription subscription = Api.getInstance().apiService().editProductType(requestBean)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultBean>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            DialogUtils.hideDialogForLoading();
            RxToast.error(Api.getInstance().showErrorMsg(e));
          }

          @Override
          public void onNext(ResultBean resultBean) {
            DialogUtils.hideDialogForLoading();
            if (null != resultBean) {
              if (resultBean.getCode() == 200) {
                editProductTypeBooleanMutableLiveData.postValue(true);
              } else {
                RxToast.warning(resultBean.getMsg());
              }
            }
          }
        });
    Api.getInstance().addSubscribe(subscription);
  }

  /**
   * Deletes a type by BaseIdRequestBean and sets deleteProductTypeBooleanMutableLiveData on a 200.
   */
  public void deleteProductType(BaseIdRequestBean requestBean) {
    Subscription subscription = Api.getInstance().apiService().deleteProductType(requestBean)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultBean>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            DialogUtils.hideDialogForLoading();
            RxToast.error(Api.getInstance().showErrorMsg(e));
          }

          @Override
          public void onNext(ResultBean resultBean) {
            DialogUtils.hideDialogForLoading();
            if (null != resultBean) {
              if (resultBean.getCode() == 200) {
                deleteProductTypeBooleanMutableLiveData.postValue(true);
              } else {
                RxToast.warning(resultBean.getMsg());
              }
            }
          }
        });
    Api.getInstance().addSubscribe(subscription);
  }


  /**
   * Adds a type. On success only addProductTypeBooleanMutableLiveData is set, so this method does
   * not itself reload any type list.
   */
  public void addProductType(TitleRequestBean requestBean) {
    Subscription subscription = Api.getInstance().apiService().addProductType(requestBean)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultBean>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            DialogUtils.hideDialogForLoading();
            RxToast.error(Api.getInstance().showErrorMsg(e));
          }

          @Override
          public void onNext(ResultBean resultBean) {
            DialogUtils.hideDialogForLoading();
            if (null != resultBean) {
              if (resultBean.getCode() == 200) {
                addProductTypeBooleanMutableLiveData.postValue(true);
              } else {
                RxToast.warning(resultBean.getMsg());
              }
            }
          }
        });
    Api.getInstance().addSubscribe(subscription);
  }

  /**
   * Fetches by BaseIdRequestBean into productDetailResultBeanMutableLiveData, which is separate
   * from the field getProductInfo writes, though both carry a ProductInfoResultBean.
   */
  public void getProductDetail(BaseIdRequestBean requestBean) {
    Subscription subscription = Api.getInstance().apiService().getProductDetail(requestBean)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultBean<ProductInfoResultBean>>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            DialogUtils.hideDialogForLoading();
            RxToast.error(Api.getInstance().showErrorMsg(e));
          }

          @Override
          public void onNext(ResultBean<ProductInfoResultBean> productInfoResultBeanResultBean) {
            DialogUtils.hideDialogForLoading();
            if (null != productInfoResultBeanResultBean) {
              if (productInfoResultBeanResultBean.getCode() == 200) {
                productDetailResultBeanMutableLiveData.postValue(productInfoResultBeanResultBean.getData());
              } else {
                RxToast.warning(productInfoResultBeanResultBean.getMsg());
              }
            }
          }
        });
    Api.getInstance().addSubscribe(subscription);
  }

  /**
   * Sends a collect request and posts true on success. The same true is posted every time, so the
   * observer learns that the call succeeded but not any resulting state.
   */
  public void collectProduct(BaseIdRequestBean requestBean) {
    Subscription subscription = Api.getInstance().apiService().collectProduct(requestBean)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultBean>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            DialogUtils.hideDialogForLoading();
            RxToast.error(Api.getInstance().showErrorMsg(e));
          }

          @Override
          public void onNext(ResultBean resultBean) {
            DialogUtils.hideDialogForLoading();
            if (null != resultBean) {
              if (resultBean.getCode() == 200) {
                booleanCollectProductMutableLiveData.postValue(true);
              } else {
                RxToast.warning(resultBean.getMsg());
              }
            }
          }
        });
    Api.getInstance().addSubscribe(subscription);
  }


  /**
   * Adds to the cart with an AddShopCarRequestBean and signals success through
   * booleanAddShopCarMutableLiveData.
   */
  public void addShopCar(AddShopCarRequestBean requestBean) {
    Subscription subscription = Api.getInstance().apiService().addShopCar(requestBean)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultBean>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            DialogUtils.hideDialogForLoading();
            RxToast.error(Api.getInstance().showErrorMsg(e));
          }

          @Override
          public void onNext(ResultBean resultBean) {
            DialogUtils.hideDialogForLoading();
            if (null != resultBean) {
              if (resultBean.getCode() == 200) {
                booleanAddShopCarMutableLiveData.postValue(true);
              } else {
                RxToast.warning(resultBean.getMsg());
              }
            }
          }
        });
    Api.getInstance().addSubscribe(subscription);
  }

  /**
   * Takes a plain RequestBean, despite the parameter name, and posts the AddressBean data of a 200
   * response to defaultAddressMutableLiveData.
   */
  public void getDefaultAddress(RequestBean baseIdRequestBean) {
    Subscription subscription = Api.getInstance().apiService().getDefaultAddress(baseIdRequestBean)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultBean<AddressBean>>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            DialogUtils.hideDialogForLoading();
            RxToast.error(Api.getInstance().showErrorMsg(e));
          }

          @Override
          public void onNext(ResultBean<AddressBean> addressBeanResultBean) {
            DialogUtils.hideDialogForLoading();
            if (null != addressBeanResultBean) {
              if (addressBeanResultBean.getCode() == 200) {
                // A 200 whose data is null posts null, so an observer has to cope with having no
                // address.
                defaultAddressMutableLiveData.postValue(addressBeanResultBean.getData());
              } else {
                RxToast.warning(addressBeanResultBean.getMsg());
              }
            }
          }
        });
    Api.getInstance().addSubscribe(subscription);
  }

  /**
   * Posts the CreateOrderInfoResultBean for the given request. It writes a different field from
   * the one the three createOrder methods share.
   */
  public void getCreateOrderInfo(CreateOrderInfoRequestBean requestBean) {
    Subscription subscription = Api.getInstance().apiService().getCreateOrderInfo(requestBean)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultBean<CreateOrderInfoResultBean>>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            DialogUtils.hideDialogForLoading();
            RxToast.error(Api.getInstance().showErrorMsg(e));
          }

          @Override
          public void onNext(ResultBean<CreateOrderInfoResultBean> createOrderInfoResultBean) {
            DialogUtils.hideDialogForLoading();
            if (null != createOrderInfoResultBean) {
              if (createOrderInfoResultBean.getCode() == 200) {
                createOrderInfoResultBeanMutableLiveData.postValue(createOrderInfoResultBean.getData());
              } else {
                RxToast.warning(createOrderInfoResultBean.getMsg());
              }
            }
          }
        });
    Api.getInstance().addSubscribe(subscription);
  }

  /**
   * Fetches by BaseIdRequestBean and posts a ShopAddressBean to shopAddressBeanMutableLiveData.
   */
  public void getShopDeliverAddress(BaseIdRequestBean requestBean) {
    Subscription subscription = Api.getInstance().apiService().getShopDeliverAddress(requestBean)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultBean<ShopAddressBean>>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            DialogUtils.hideDialogForLoading();
            RxToast.error(Api.getInstance().showErrorMsg(e));
          }

          @Override
          public void onNext(ResultBean<ShopAddressBean> shopAddressBeanResultBean) {
            DialogUtils.hideDialogForLoading();
            if (null != shopAddressBeanResultBean) {
              if (shopAddressBeanResultBean.getCode() == 200) {
                shopAddressBeanMutableLiveData.postValue(shopAddressBeanResultBean.getData());
              } else {
                RxToast.warning(shopAddressBeanResultBean.getMsg());
              }
            }
          }
        });
    Api.getInstance().addSubscribe(subscription);
  }

  /**
   * The first of three order creation methods that differ only in their request bean and service
   * call. All of them post into createOrderResultBeanMutableLiveData.
   */
  public void createOrderWithSingle(CreateOrderRequestBean requestBean) {
    Subscription subscription = Api.getInstance().apiService().createOrderWithSingle(requestBean)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultBean<CreateOrderResultBean>>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            DialogUtils.hideDialogForLoading();
            RxToast.error(Api.getInstance().showErrorMsg(e));
          }

          @Override
          public void onNext(ResultBean<CreateOrderResultBean> createOrderResultBeanResultBean) {
            DialogUtils.hideDialogForLoading();
            if (null != createOrderResultBeanResultBean) {
              if (createOrderResultBeanResultBean.getCode() == 200) {
                // If two creation calls are in flight, the later 200 response replaces the earlier
                // one in the shared field.
                createOrderResultBeanMutableLiveData.postValue(createOrderResultBeanResultBean.getData());
              } else {
                RxToast.warning(createOrderResultBeanResultBean.getMsg());
              }
            }
          }
        });
    Api.getInstance().addSubscribe(subscription);
  }


  /**
   * Handled like createOrderWithSingle, but sends a CreateOrderMultyRequestBean.
   */
  public void createOrderWithMulty(CreateOrderMultyRequestBean requestBean) {
    Subscription subscription = Api.getInstance().apiService().createOrderWithMulty(requestBean)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultBean<CreateOrderResultBean>>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            DialogUtils.hideDialogForLoading();
            RxToast.error(Api.getInstance().showErrorMsg(e));
          }

          @Override
          public void onNext(ResultBean<CreateOrderResultBean> createOrderResultBeanResultBean) {
            DialogUtils.hideDialogForLoading();
            if (null != createOrderResultBeanResultBean) {
              if (createOrderResultBeanResultBean.getCode() == 200) {
                createOrderResultBeanMutableLiveData.postValue(createOrderResultBeanResultBean.getData());
              } else {
                RxToast.warning(createOrderResultBeanResultBean.getMsg());
              }
            }
          }
        });
    Api.getInstance().addSubscribe(subscription);
  }


  /**
   * Handled like createOrderWithSingle, but sends a CreateOrderShopCarRequestBean.
   */
  public void createOrderWithShopCar(CreateOrderShopCarRequestBean requestBean) {
    Subscription subscription = Api.getInstance().apiService().createOrderWithShopCar(requestBean)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultBean<CreateOrderResultBean>>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            DialogUtils.hideDialogForLoading();
            RxToast.error(Api.getInstance().showErrorMsg(e));
          }

          @Override
          public void onNext(ResultBean<CreateOrderResultBean> createOrderResultBeanResultBean) {
            DialogUtils.hideDialogForLoading();
            if (null != createOrderResultBeanResultBean) {
              if (createOrderResultBeanResultBean.getCode() == 200) {
                createOrderResultBeanMutableLiveData.postValue(createOrderResultBeanResultBean.getData());
              } else {
                RxToast.warning(createOrderResultBeanResultBean.getMsg());
              }
            }
          }
        });
    Api.getInstance().addSubscribe(subscription);
  }


  /**
   * Unlike the other methods, pay copies a request value into the result and posts a failure
   * object. Its observers therefore need both payResultBeanMutableLiveData and
   * payResultFailedBeanMutableLiveData.
   */
  public void pay(PayRequestBean requestBean) {
    Subscription subscription = Api.getInstance().apiService().pay(requestBean)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultBean<PayResultBean>>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            // A transport error posts to neither pay field, so the observers of the two hear only
            // of requests the server answered.
            DialogUtils.hideDialogForLoading();
            RxToast.error(Api.getInstance().showErrorMsg(e));
          }

          @Override
          public void onNext(ResultBean<PayResultBean> payResultBeanResultBean) {
            DialogUtils.hideDialogForLoading();
            if (null != payResultBeanResultBean) {
              if (payResultBeanResultBean.getCode() == 200) {
                // The data may be null on a 200. In that case a fresh PayResultBean is created, so
                // the pay type can still be set and observers always get an object.
                PayResultBean payResultBean = payResultBeanResultBean.getData();
                if (null == payResultBean) {
                  payResultBean = new PayResultBean();
                }
                // requestBean is the method parameter, captured by the anonymous Observer. Its
                // payment value becomes the pay type, so the observer gets the payment value that
                // was sent, whatever the server returned.
                payResultBean.setPayType(requestBean.getPayment());
                payResultBeanMutableLiveData.postValue(payResultBean);
              } else {
                // The failed response is posted before the warning toast, carrying the code and
                // message together.
                payResultFailedBeanMutableLiveData.postValue(payResultBeanResultBean);
                RxToast.warning(payResultBeanResultBean.getMsg());
              }
            }
          }
        });
    Api.getInstance().addSubscribe(subscription);
  }

  /**
   * Looks up data for a BarCodeRequestBean and posts the ProductDatabaseDataResultBean of a 200
   * response.
   */
  public void getProductDatabaseData(BarCodeRequestBean requestBean) {
    Subscription subscription = Api.getInstance().apiService().getProductDatabaseData(requestBean)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultBean<ProductDatabaseDataResultBean>>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            DialogUtils.hideDialogForLoading();
            RxToast.error(Api.getInstance().showErrorMsg(e));
          }

          @Override
          public void onNext(ResultBean<ProductDatabaseDataResultBean> createOrderResultBeanResultBean) {
            DialogUtils.hideDialogForLoading();
            if (null != createOrderResultBeanResultBean) {
              if (createOrderResultBeanResultBean.getCode() == 200) {
                // Nothing is posted on a failed lookup; the warning toast on the next branch is
                // the only trace.
                productDatabaseDataResultBeanMutableLiveData.postValue(createOrderResultBeanResultBean.getData());
              } else {
                RxToast.warning(createOrderResultBeanResultBean.getMsg());
              }
            }
          }
        });
    Api.getInstance().addSubscribe(subscription);
  }

  /**
   * On a response this hides the loading dialog and shows the server message as a warning toast
   * for a non-200 code, and on an error it also shows the error toast. No LiveData is posted, so
   * callers get no result signal from this method.
   */
  public void uploadProductDatabaseData(ProductDatabaseDataResultBean requestBean) {
    // Sends a ProductDatabaseDataResultBean as the request, the same type that
    // getProductDatabaseData posts.
    Subscription subscription = Api.getInstance().apiService().uploadProductDatabaseData(requestBean)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResultBean>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            DialogUtils.hideDialogForLoading();
            RxToast.error(Api.getInstance().showErrorMsg(e));
          }

          @Override
          public void onNext(ResultBean createOrderResultBeanResultBean) {
            DialogUtils.hideDialogForLoading();
            if (null != createOrderResultBeanResultBean) {
              // There is only a failure branch, so a 200 produces no toast and no LiveData change,
              // and success passes silently.
              if (createOrderResultBeanResultBean.getCode() != 200) {
                RxToast.warning(createOrderResultBeanResultBean.getMsg());
              }
            }
          }
        });
    Api.getInstance().addSubscribe(subscription);
  }
}
