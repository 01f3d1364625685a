/*
 * Implements ArticleService by forwarding to an injected ArticleRespoitory and converting its
 * result with convert().
 */
package com.prinoza.securityprotection.service.impl

import com.prinoza.baselibrary.ext.convert
import com.prinoza.securityprotection.data.entity.Article
import com.prinoza.securityprotection.data.respository.ArticleRespoitory
import com.prinoza.securityprotection.service.ArticleService
import io.reactivex.Observable
import javax.inject.Inject

class ArticleServiceImpl @Inject constructor() : ArticleService {


    /**
     * Field-injected; using it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var respoitory : ArticleRespoitory


    override fun article(): Observable<Article> {
        return respoitory.article().convert()
    }
}
